/*
 * At the start of each player tick, stops the current item use if it runs in the
 * class_1268.field_5810 hand while the main hand holds a dual blade. A use in the other hand, such
 * as the blade's own block, keeps running.
 */
package org.belleren.theweaponc.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.belleren.theweaponc.item.DualBladeItem;

@Mixin(class_1657.class)
public class DualBladeUsageMixin {

    @Inject(method = "method_5773", at = @At("HEAD"))
    private void stopOffhandActions(CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;
        if (player.method_6047().method_7909() instanceof DualBladeItem && player.method_6115() && player.method_6058() == class_1268.field_5810) {
            player.method_6075();
        }
    }
}
