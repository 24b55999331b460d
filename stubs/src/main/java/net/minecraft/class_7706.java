// Stand-in for Minecraft's ItemGroups.
package net.minecraft;

public class class_7706 {
    public static final String field_40202 = "combat";
}
