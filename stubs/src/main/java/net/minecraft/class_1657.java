// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

public class class_1657 extends class_1309 {
    public int lastAttackedTicks;

    public class_1657(class_1937 world) { super(world); }

    @Override
    public boolean method_5643(class_1282 source, float amount) { return super.method_5643(source, amount); }
    public void method_5773() { lastAttackedTicks++; }
    /**
     * Sums only main-hand modifiers onto 4; Minecraft uses the full attribute value.
     */
    public float method_7261(float baseTime) {
        double[] speed = {4};
        method_6047().method_57354(class_1304.field_6173, (attribute, modifier) -> { if (attribute.equals(class_5134.field_23723)) speed[0] += modifier.comp_2449(); });
        return (float) Math.min(1, (lastAttackedTicks + baseTime) * speed[0] / 20);
    }
    @Override
    public String method_5634() { return "players"; }
}
