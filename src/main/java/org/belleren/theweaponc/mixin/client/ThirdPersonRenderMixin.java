/*
 * Substitutes the stack that the target's method_4192 draws for one arm. When the entity is a
 * player holding a dual blade in the main hand, the arm equal to method_6068().method_5928() gets
 * the main-hand stack instead. Other entities, items and arms keep the stack passed in.
 */
package org.belleren.theweaponc.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1306;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_811;
import net.minecraft.class_989;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.belleren.theweaponc.item.DualBladeItem;

@Environment(EnvType.CLIENT)
@Mixin(class_989.class)
public class ThirdPersonRenderMixin {

    // Shows the main-hand blade in the off-hand arm too
    @ModifyVariable(
        method = "method_4192",
        at = @At("HEAD"),
        ordinal = 0,
        argsOnly = true
    )
    private class_1799 swapOffhandItem(
        class_1799 stack,
        class_1309 entity,
        class_1799 itemStack,
        class_811 mode,
        class_1306 arm
    ) {
        // Only players are checked; every other living entity falls through with the original
        // stack.
        if (entity instanceof class_1657 player) {
            class_1799 mainHand = player.method_6047();

            // Only one arm value can match, so the other arm keeps the stack it was given.
            if (mainHand.method_7909() instanceof DualBladeItem && arm == player.method_6068().method_5928()) {
                return mainHand;
            }
        }

        return stack;
    }
}
