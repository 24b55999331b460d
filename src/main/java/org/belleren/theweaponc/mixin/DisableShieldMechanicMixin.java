/*
 * Replaces class_1309.method_6061 from its start with false while the entity is using an item and
 * its main hand holds a dual blade. Damage reduction in that case is then left to
 * DualBladeBlockMixin.
 */
package org.belleren.theweaponc.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.belleren.theweaponc.item.DualBladeItem;

@Mixin(class_1309.class)
public abstract class DisableShieldMechanicMixin {

    @Shadow
    public abstract class_1799 method_6047();

    @Shadow
    public abstract boolean method_6115();

    @Inject(method = "method_6061", at = @At("HEAD"), cancellable = true)
    private void disableVanillaBlock(class_1282 source, CallbackInfoReturnable<Boolean> cir) {
        // Both conditions are needed: a blade that is only held, or the use of another item, runs
        // the original method.
        if (method_6115() && method_6047().method_7909() instanceof DualBladeItem) {
            cir.setReturnValue(false);
        }
    }
}
