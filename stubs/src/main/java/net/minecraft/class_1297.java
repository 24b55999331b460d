// Stand-in for Minecraft's Entity.
package net.minecraft;

public class class_1297 {
    public final class_1937 world;
    public class_243 pos = new class_243(0, 0, 0), velocity = pos;
    public float yaw, pitch;
    public int field_6008;

    public class_1297(class_1937 world) { this.world = world; }

    /**
     * Ignores tickDelta; Minecraft interpolates pitch and yaw within the tick.
     */
    public class_243 method_5828(float tickDelta) {
        double p = Math.toRadians(pitch), y = Math.toRadians(-yaw);
        return new class_243(Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
    }
    public class_243 method_19538() { return pos; }
    public double method_23317() { return pos.x(); }
    public double method_23318() { return pos.y(); }
    public double method_23321() { return pos.z(); }
    public class_1937 method_37908() { return world; }
    public boolean method_5679(class_1282 source) { return false; }
    public String method_5634() { return "neutral"; }
}
