/*
 * Defines six dual blade items on materials from class_1834 and registers them when the mod
 * starts. The static block builds each blade through createBlade, so every item exists before
 * onInitialize adds it to the class_7923.field_41178 registry and to an item group. createBlade
 * wraps the base material with a fixed durability and attaches damage and speed modifiers.
 * onInitialize also installs a use callback that acts on off-hand use while the main hand holds
 * any DualBladeItem. The block, knockback and threshold values passed to each blade are read later
 * by the mixins.
 */
package org.belleren.theweaponc;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1322;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1832;
import net.minecraft.class_1834;
import net.minecraft.class_1856;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.minecraft.class_6862;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_9274;
import net.minecraft.class_9285;

import org.belleren.theweaponc.item.DualBladeItem;

public class Theweaponc implements ModInitializer {
    public static final String MOD_ID = "theweaponc";

    public static final DualBladeItem WOODEN_DUAL_BLADE;
    public static final DualBladeItem STONE_DUAL_BLADE;
    public static final DualBladeItem IRON_DUAL_BLADE;
    public static final DualBladeItem GOLDEN_DUAL_BLADE;
    public static final DualBladeItem DIAMOND_DUAL_BLADE;
    public static final DualBladeItem NETHERITE_DUAL_BLADE;

    /**
     * customDurability is used twice: once in the wrapped material and once, through the
     * DualBladeItem constructor, as a stack setting. The other numeric arguments go straight into
     * DualBladeItem fields.
     */
    private static DualBladeItem createBlade(class_1832 baseMaterial, int customDurability, float targetDamage, float targetSpeed, int blockCost, float damageReduction, int speedThreshold, float blockKnockback, String name) {
        // Same as the base material, except for the durability
        class_1832 customMaterial = new class_1832() {
            // Only this method differs from the base material; the other five delegate to
            // baseMaterial on every call.
            @Override public int method_8025() { return customDurability; }
            @Override public float method_8027() { return baseMaterial.method_8027(); }
            @Override public float method_8028() { return baseMaterial.method_8028(); }
            @Override public class_6862<class_2248> method_58419() { return baseMaterial.method_58419(); }
            @Override public int method_8026() { return baseMaterial.method_8026(); }
            @Override public class_1856 method_8023() { return baseMaterial.method_8023(); }
        };

        class_9285.class_9286 builder = class_9285.method_57480();
        // The amount is targetDamage minus 1.0, so on a base of 1.0 the total comes to
        // targetDamage; for the iron blade, 3.0 becomes +2.0.
        builder.method_57487(class_5134.field_23721, new class_1322(class_1792.field_8006, targetDamage - 1.0, class_1322.class_1323.field_6328), class_9274.field_49217);
        // Same offset against a base of 4.0: golden's 12.0 becomes +8.0, and wooden's 3.2 becomes
        // -0.8. DynamicSpeedMixin finds this modifier by matching class_1792.field_8001, so the id
        // must stay the same.
        builder.method_57487(class_5134.field_23723, new class_1322(class_1792.field_8001, targetSpeed - 4.0, class_1322.class_1323.field_6328), class_9274.field_49217);

        return new DualBladeItem(customMaterial, blockCost, damageReduction, speedThreshold, blockKnockback, customDurability, new class_1792.class_1793().method_57348(builder.method_57486()));
    }

    static {
        // Arguments are material, durability, damage, speed, block durability cost, block damage
        // reduction, speed threshold and block knockback. A reduction of 0.15 lets 85% of a
        // blocked hit through, while netherite's 1.0 stops all of it.
        WOODEN_DUAL_BLADE = createBlade(class_1834.field_8922, 29, 2.0f, 3.2f, 15, 0.15f, 5, 0.3f, "wooden_dual_blade");
        STONE_DUAL_BLADE = createBlade(class_1834.field_8927, 65, 2.5f, 4.0f, 20, 0.25f, 15, 0.4f, "stone_dual_blade");
        IRON_DUAL_BLADE = createBlade(class_1834.field_8923, 125, 3.0f, 5.5f, 50, 0.5f, 25, 0.5f, "iron_dual_blade");
        GOLDEN_DUAL_BLADE = createBlade(class_1834.field_8929, 16, 2.0f, 12.0f, 8, 0.2f, 2, 0.8f, "golden_dual_blade");
        DIAMOND_DUAL_BLADE = createBlade(class_1834.field_8930, 780, 3.5f, 8.0f, 65, 0.7f, 100, 0.6f, "diamond_dual_blade");
        NETHERITE_DUAL_BLADE = createBlade(class_1834.field_22033, 1015, 4.0f, 11.0f, 100, 1.0f, 100, 0.7f, "netherite_dual_blade");
    }

    @Override
    public void onInitialize() {
        // The paths here match the names given to createBlade; each call adds a separate item
        // group listener.
        this.register(WOODEN_DUAL_BLADE, "wooden_dual_blade");
        this.register(STONE_DUAL_BLADE, "stone_dual_blade");
        this.register(IRON_DUAL_BLADE, "iron_dual_blade");
        this.register(GOLDEN_DUAL_BLADE, "golden_dual_blade");
        this.register(DIAMOND_DUAL_BLADE, "diamond_dual_blade");
        this.register(NETHERITE_DUAL_BLADE, "netherite_dual_blade");

        // Off-hand items can't be used while a dual blade is held in the main hand
        UseItemCallback.EVENT.register((player, world, hand) -> {
            // The main hand is checked on every off-hand use, so the result follows whatever the
            // player holds at that moment; both branches return an empty stack and differ only in
            // result kind.
            if (hand == class_1268.field_5810 && player.method_5998(class_1268.field_5808).method_7909() instanceof DualBladeItem) {
                return class_1271.method_22431(class_1799.field_8037);
            }
            return class_1271.method_22430(class_1799.field_8037);
        });
    }

    private void register(DualBladeItem item, String path) {
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(MOD_ID, path), item);
        // A listener is registered per item, so entries are appended in the order onInitialize
        // calls register.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(content -> content.method_45421(item));
    }
}
