/*
 * Makes the player's method_7261 return 1.0 at its start whenever the main-hand item is a dual
 * blade, cancelling the rest of the method. Any other item lets the normal computation run
 * unchanged, whatever baseTime is.
 */
package org.belleren.theweaponc.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.belleren.theweaponc.item.DualBladeItem;

@Environment(EnvType.CLIENT)
@Mixin(class_1657.class)
public class HideAttackIndicatorMixin {

    // Reports a full attack charge while a dual blade is held
    @Inject(
        method = "method_7261",
        at = @At("HEAD"),
        cancellable = true
    )
    private void forceFullCharge(float baseTime, CallbackInfoReturnable<Float> cir) {
        // The cast through Object lets the mixin treat itself as the target type, which is the
        // actual player instance at runtime.
        class_1657 player = (class_1657) (Object) this;

        if (player.method_6047().method_7909() instanceof DualBladeItem) {
            cir.setReturnValue(1.0F);
        }
    }
}
