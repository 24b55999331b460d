// Stand-in for Minecraft's DataComponentTypes.
package net.minecraft;

public class class_9334 {
    /**
     * These are plain strings in this stub, not Minecraft's component type objects.
     */
    public static final String field_50072 = "max_damage";
    public static final String ATTRIBUTE_MODIFIERS = "attribute_modifiers";
}
