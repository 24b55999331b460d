/*
 * Rewrites the hand argument of one swing call inside the client's method_1536 so that successive
 * swings alternate hands while the local player holds a dual blade in the main hand. A single
 * static flag carries the alternation from one call to the next.
 */
package org.belleren.theweaponc.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1268;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.belleren.theweaponc.item.DualBladeItem;

@Environment(EnvType.CLIENT)
@Mixin(class_310.class)
public class DualSwingClientMixin {

    /**
     * Shared by every call and never reset, so the sequence resumes where it stopped even after
     * switching away from the blade. It starts false, so the first swing uses field_5808.
     */
    @Unique 
    private static boolean isNextSwingLeft = false;

    // Alternates the swinging hand on each attack while holding a dual blade
    @ModifyArg(
        method = "method_1536",
        at = @At(value = "INVOKE", target = "Lnet/minecraft/class_746;method_6104(Lnet/minecraft/class_1268;)V"),
        index = 0
    )
    private class_1268 alternateSwingHand(class_1268 originalHand) {
        class_310 client = class_310.method_1551();
        
        // With no player or no dual blade, the original hand passes through and the flag is left
        // untouched.
        if (client.field_1724 == null || !(client.field_1724.method_6047().method_7909() instanceof DualBladeItem)) {
            return originalHand;
        }

        class_1268 nextHand = isNextSwingLeft ? class_1268.field_5810 : class_1268.field_5808;
        // Flipped after choosing, so calls go field_5808, field_5810, field_5808, and so on.
        isNextSwingLeft = !isNextSwingLeft;

        return nextHand;
    }
}
