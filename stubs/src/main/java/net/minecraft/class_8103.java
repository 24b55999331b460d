// Stand-in for Minecraft's DamageTypeTags.
package net.minecraft;

public class class_8103 {
    public static final class_6862<Object> field_42241 = new class_6862<>("bypasses_armor");
    public static final class_6862<Object> field_43116 = new class_6862<>("bypasses_shield");
}
