// Stand-in for Minecraft's AttributeModifierSlot.
package net.minecraft;

public enum class_9274 {
    /**
     * Only the main-hand slot exists in this stub.
     */
    field_49217(class_1304.field_6173);

    final class_1304 slot;

    class_9274(class_1304 slot) { this.slot = slot; }
}
