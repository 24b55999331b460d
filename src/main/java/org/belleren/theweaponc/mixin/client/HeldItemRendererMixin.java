/*
 * Adjusts first-person held-item rendering for dual blades at three points. After the per-tick
 * update, it copies two shadowed progress values onto the other two so both hands move in step. At
 * the start of per-hand rendering, it hands the off hand the main-hand stack. Just before each
 * item is drawn, while method_6115 holds, it shifts and rotates the matrix stack into mirrored
 * positions per hand.
 */
package org.belleren.theweaponc.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_742;
import net.minecraft.class_759;
import net.minecraft.class_7833;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.belleren.theweaponc.item.DualBladeItem;

@Environment(EnvType.CLIENT)
@Mixin(class_759.class)
public abstract class HeldItemRendererMixin {

    /**
     * The sync below copies field_4043 into field_4052 and field_4053 into field_4051, so these
     * pairs must stay matched.
     */
    @Shadow private float field_4043;
    @Shadow private float field_4052;
    @Shadow private float field_4053;
    @Shadow private float field_4051;

    // Keeps the off-hand equip animation in step with the main hand
    @Inject(
        method = "method_3220",
        at = @At("TAIL")
    )
    private void syncEquipAnimation(CallbackInfo ci) {
        class_310 client = class_310.method_1551();
        // Without a player there is no held item to test, so the computed values stand.
        if (client.field_1724 == null) return;

        if (client.field_1724.method_6047().method_7909() instanceof DualBladeItem) {
            // Running at TAIL means these copies overwrite the values just computed for this tick
            // instead of being overwritten by them.
            field_4052 = field_4043;
            field_4051 = field_4053;
        }
    }

    // Renders the main-hand blade in the off hand as well
    @ModifyVariable(
        method = "method_3228",
        at = @At("HEAD"),
        ordinal = 0,
        argsOnly = true
    )
    private class_1799 substituteItem(class_1799 value,
                                    class_742 player,
                                    float tickDelta,
                                    float pitch,
                                    class_1268 hand) {
        // With ordinal 0 and argsOnly, the first stack-typed parameter is replaced. Only the
        // off-hand call is changed; the main-hand call keeps its own stack.
        if (hand == class_1268.field_5810
            && player.method_6047().method_7909() instanceof DualBladeItem)
        {
            // The main-hand stack object itself is passed on, so the off hand draws whatever the
            // main hand holds at that moment.
            return player.method_6047();
        }
        
        return value;
    }

    @Inject(
        method = "method_3228",
        at = @At(
            value  = "INVOKE",
            target = "Lnet/minecraft/class_759;method_3233(Lnet/minecraft/class_1309;Lnet/minecraft/class_1799;Lnet/minecraft/class_811;ZLnet/minecraft/class_4587;Lnet/minecraft/class_4597;I)V"
        )
    )
    private void applyCrossBlockAnimation(class_742 player,
                                        float tickDelta,
                                        float pitch,
                                        class_1268 hand,
                                        float swingProgress,
                                        class_1799 item,
                                        float equipProgress,
                                        class_4587 matrices,
                                        class_4597 vertexConsumers,
                                        int light,
                                        CallbackInfo ci) {

        // Both checks must pass; otherwise the matrix stack keeps only the transforms already
        // applied.
        if (!player.method_6115()) return;
        if (!(player.method_6047().method_7909() instanceof DualBladeItem)) return;

        // Applied just before the draw call, on top of the transforms already pushed. The
        // translation comes first, so the rotations pivot around the shifted origin. The branches
        // mirror each other, with x and both angles flipping sign, and the off hand sits slightly
        // further back (-0.1 vs -0.05).
        if (hand == class_1268.field_5808) {
            matrices.method_46416(-0.4F, 0.1F, -0.05F);
            matrices.method_22907(class_7833.field_40718.rotationDegrees(25.0F));
            matrices.method_22907(class_7833.field_40716.rotationDegrees(-90.0F));
        } else {
            matrices.method_46416(0.4F, 0.1F, -0.1F);
            matrices.method_22907(class_7833.field_40718.rotationDegrees(-25.0F));
            matrices.method_22907(class_7833.field_40716.rotationDegrees(90.0F));
        }
    }
}
