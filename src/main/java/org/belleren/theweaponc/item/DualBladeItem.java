/*
 * Item class that holds each blade's blocking and speed values for the mixins and makes the item
 * usable continuously. The class_1839.field_8949 use lasts until released, and the mixins treat
 * that use as an active block. A hit costs one durability and breaking a block costs two, and
 * mining speed is fixed at 1.0.
 */
package org.belleren.theweaponc.item;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1831;
import net.minecraft.class_1832;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_9334;

public class DualBladeItem extends class_1831 {

    /**
     * Durability taken on each successful block, and only when the player is a class_3222.
     */
    public final int blockDurabilityCost;
    /**
     * Fraction of incoming damage removed while blocking; the created blades range from 0.15 to
     * 1.0.
     */
    public final float blockDamageReduction;
    /**
     * Damage points per +1 attack speed; DynamicSpeedMixin divides by it as an int, so zero would
     * throw ArithmeticException.
     */
    public final int speedThreshold;
    /**
     * Base push given to a melee attacker on a block, before it is scaled down by the attacker's
     * max health.
     */
    public final float blockKnockback;

    // Set while a parry pushes the attacker back, so that knockback isn't cancelled
    public static boolean isParrying = false;

    public DualBladeItem(class_1832 material, int blockDurabilityCost, float blockDamageReduction, int speedThreshold, float blockKnockback, int customDurability, class_1792.class_1793 settings) {
        // The durability goes into the settings here as well as into the material built by
        // createBlade.
        super(material, settings.method_57349(class_9334.field_50072, customDurability));
        this.blockDurabilityCost = blockDurabilityCost;
        this.blockDamageReduction = blockDamageReduction;
        this.speedThreshold = speedThreshold;
        this.blockKnockback = blockKnockback;
    }

    @Override
    public float method_58404(class_1799 stack, class_2680 state) {
        return 1.0F;
    }

    @Override
    public boolean method_58405(class_1799 stack, class_2680 state) {
        return false;
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        stack.method_7970(1, attacker, class_1304.field_6173);
        return true;
    }

    @Override
    public boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 miner) {
        // Blocks whose method_26214 value is 0.0 cost nothing to break.
        if (state.method_26214(world, pos) != 0.0F) {
            stack.method_7970(2, miner, class_1304.field_6173);
        }
        return true;
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8949;
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        // The 72000 limit keeps a held block running until the player lets go.
        return 72000;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);
        // Starting the use is what makes method_6115 true, which is the state every mixin checks
        // before treating the blade as blocking.
        user.method_6019(hand);
        return class_1271.method_22428(itemStack);
    }
}
