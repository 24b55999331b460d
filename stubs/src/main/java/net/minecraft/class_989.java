// Stand-in for Minecraft's HeldItemFeatureRenderer.
package net.minecraft;

public class class_989 {
    private final class_759 heldItemRenderer;

    public class_989(class_759 heldItemRenderer) { this.heldItemRenderer = heldItemRenderer; }

    public void render(class_4587 matrices, class_4597 vertexConsumers, int light, class_1309 entity) {
        boolean rightMain = entity.method_6068() == class_1306.RIGHT;
        class_1799 main = entity.method_6047(), off = entity.method_5998(class_1268.field_5810);
        method_4192(entity, rightMain ? main : off, class_811.THIRD_PERSON_RIGHT_HAND, class_1306.RIGHT, matrices, vertexConsumers, light);
        method_4192(entity, rightMain ? off : main, class_811.THIRD_PERSON_LEFT_HAND, class_1306.LEFT, matrices, vertexConsumers, light);
    }
    protected void method_4192(class_1309 entity, class_1799 stack, class_811 mode, class_1306 arm, class_4587 matrices, class_4597 vertexConsumers, int light) {
        // No arm transform is applied before drawing, unlike Minecraft, which first moves the
        // stack to the arm.
        heldItemRenderer.method_3233(entity, stack, mode, arm == class_1306.LEFT, matrices, vertexConsumers, light);
    }
}
