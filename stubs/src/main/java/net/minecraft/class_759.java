// Stand-in for Minecraft's HeldItemRenderer.
package net.minecraft;

import org.joml.Matrix4f;

public class class_759 {
    private float field_4043, field_4053, field_4052, field_4051;
    private class_1799 mainHand = class_1799.field_8037, offHand = class_1799.field_8037;

    public void method_3220() {
        class_746 player = class_310.method_1551().field_1724;
        field_4053 = field_4043;
        field_4051 = field_4052;
        // On a changed stack this stub drops straight to 0 and ignores attack cooldown, while
        // Minecraft moves at most 0.4 a tick toward the cooldown progress cubed.
        field_4043 = player.method_6047() == mainHand ? Math.min(1, field_4043 + 0.4F) : 0;
        field_4052 = player.method_5998(class_1268.field_5810) == offHand ? Math.min(1, field_4052 + 0.4F) : 0;
        mainHand = player.method_6047();
        offHand = player.method_5998(class_1268.field_5810);
    }
    public void method_3228(class_742 player, float tickDelta, float pitch, class_1268 hand, float swingProgress, class_1799 item, float equipProgress, class_4587 matrices, class_4597 vertexConsumers, int light) {
        boolean right = (hand == class_1268.field_5808) == (player.method_6068() == class_1306.RIGHT);
        method_3233(player, item, right ? class_811.FIRST_PERSON_RIGHT_HAND : class_811.FIRST_PERSON_LEFT_HAND, !right, matrices, vertexConsumers, light);
    }
    public void method_3233(class_1309 entity, class_1799 stack, class_811 mode, boolean leftHanded, class_4587 matrices, class_4597 vertexConsumers, int light) {
        // The mode, hand and light are ignored: only the stack and a copy of the pose reach the
        // provider, with no item-model transform.
        if (!stack.isEmpty()) vertexConsumers.draw(stack, new Matrix4f(matrices.pose));
    }
}
