/*
 * Poses both arm parts of the targeted model into a crossed guard after the model's own posing has
 * run, whenever the living entity's method_6115 holds and its main-hand item is a dual blade. The
 * injection point is TAIL, so these angles overwrite whatever the normal pose set for this frame.
 */
package org.belleren.theweaponc.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1309;
import net.minecraft.class_572;
import net.minecraft.class_630;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.belleren.theweaponc.item.DualBladeItem;

@Environment(EnvType.CLIENT)
@Mixin(class_572.class)
public class DualBladeAnimationMixin<T extends class_1309> {

    /**
     * Shadowed model parts: the first two are written as the left and right arms, and the third is
     * only read for its pitch.
     */
    @Shadow @Final public class_630 field_3401;
    @Shadow @Final public class_630 field_27433;
    @Shadow @Final public class_630 field_3398;

    // Crosses both arms in front of the body while blocking, following the head pitch
    @Inject(
        method = "method_17087",
        at = @At("TAIL")
    )
    public void setDualBladeBlockPose(T livingEntity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float pitch, CallbackInfo ci) {
        if (livingEntity.method_6115() && livingEntity.method_6047().method_7909() instanceof DualBladeItem) {
            float lookX = field_3398.field_3654;
            // The head pitch is scaled down to spread the arms. For example, a pitch of 0.5 gives
            // arm = 0.15, so the angles become -0.7 and 0.7.
            float arm = lookX * 0.3F;

            // Both arms share the same forward angle, offset by the head pitch, while the other
            // two angles flip sign between arms so the pose stays mirror-symmetric.
            field_3401.field_3654 = -0.9F + lookX;
            field_3401.field_3675 = -0.55F - arm;
            field_3401.field_3674 = 0.785F;

            field_27433.field_3654 = -0.9F + lookX;
            field_27433.field_3675 = 0.55F + arm;
            field_27433.field_3674 = -0.785F;
        }
    }
}
