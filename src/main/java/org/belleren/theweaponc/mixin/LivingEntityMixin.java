/*
 * Cancels knockback on any living entity whose method_6065 is a player holding a dual blade in the
 * main hand. The exception is while DualBladeItem.isParrying is set, which happens only around
 * DualBladeBlockMixin's parry push.
 */
package org.belleren.theweaponc.mixin;

import net.minecraft.class_1309;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.belleren.theweaponc.item.DualBladeItem;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin {

    @Inject(method = "method_6005", at = @At("HEAD"), cancellable = true)
    private void stopKnockbackFromDualBlades(double strength, double x, double z, CallbackInfo ci) {
        class_1309 victim = (class_1309) (Object) this;
        class_1309 attacker = victim.method_6065();

        if (attacker instanceof class_1657 player) {
            if (player.method_6047().method_7909() instanceof DualBladeItem) {
                // Returning without cancelling lets the parry push run, and entities whose
                // attacker is not such a player are never affected.
                if (DualBladeItem.isParrying) return;
                ci.cancel();
            }
        }
    }
}
