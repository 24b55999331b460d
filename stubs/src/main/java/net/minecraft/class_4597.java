// Stand-in for Minecraft's VertexConsumerProvider: receives each item that is drawn.
package net.minecraft;

import org.joml.Matrix4f;

public interface class_4597 {
    void draw(class_1799 stack, Matrix4f pose);
}
