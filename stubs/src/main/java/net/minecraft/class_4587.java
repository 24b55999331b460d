// Stand-in for Minecraft's MatrixStack.
package net.minecraft;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class class_4587 {
    /**
     * This stub has one matrix with no push, pop or normal matrix.
     */
    public final Matrix4f pose = new Matrix4f();

    public void method_46416(float x, float y, float z) { pose.translate(x, y, z); }
    public void method_22907(Quaternionf rotation) { pose.rotate(rotation); }
}
