// Stand-in for Minecraft's BipedEntityModel.
package net.minecraft;

public class class_572<T extends class_1309> {
    public final class_630 field_3398 = new class_630(), field_3401 = new class_630(), field_27433 = new class_630();

    public void method_17087(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
        field_3398.field_3675 = (float) Math.toRadians(headYaw);
        field_3398.field_3654 = (float) Math.toRadians(headPitch);
        // The arms swing at the raw limb angle, without Minecraft's 0.6662 factor, and no attack
        // swing, arm pose, leg or body motion follows.
        field_3401.field_3654 = (float) -Math.cos(limbAngle) * limbDistance;
        field_27433.field_3654 = -field_3401.field_3654;
        field_3401.field_3675 = field_3401.field_3674 = field_27433.field_3675 = field_27433.field_3674 = 0;
    }
}
