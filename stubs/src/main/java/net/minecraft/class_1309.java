// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

public class class_1309 extends class_1297 {
    public float health = 20, maxHealth = 20;
    public class_1309 attacker;
    public class_1799 mainHand = class_1799.field_8037, offHand = class_1799.field_8037;
    public class_1306 mainArm = class_1306.RIGHT;
    public class_1268 activeHand, swungHand;
    public int itemUseTimeLeft;
    protected float field_6253;

    public class_1309(class_1937 world) { super(world); }

    public boolean method_5643(class_1282 source, float amount) {
        boolean cooling = field_6008 > 10;
        if (method_6061(source) || cooling && amount <= field_6253) return false;
        health -= cooling ? amount - field_6253 : amount;
        field_6253 = amount;
        if (!cooling) field_6008 = 20;
        if (source.method_5529() instanceof class_1309 living) attacker = living;
        return true;
    }
    /**
     * Lacks Minecraft's facing check and five-tick delay: any active field_8949 use blocks unless
     * the source has field_43116.
     */
    public boolean method_6061(class_1282 source) {
        return method_6115() && method_5998(activeHand).method_7909().method_7853(method_5998(activeHand)) == class_1839.field_8949 && !source.method_48789(class_8103.field_43116);
    }
    /**
     * Minecraft halves prior horizontal velocity and lifts grounded entities; this keeps it all.
     */
    public void method_6005(double strength, double x, double z) {
        class_243 away = new class_243(x, 0, z).method_1029();
        velocity = new class_243(velocity.x() - away.x() * strength, velocity.y(), velocity.z() - away.z() * strength);
    }
    public float method_6063() { return maxHealth; }
    public class_1309 method_6065() { return attacker; }
    public class_1799 method_6047() { return mainHand; }
    public class_1799 method_5998(class_1268 hand) { return hand == class_1268.field_5808 ? mainHand : offHand; }
    public boolean method_6115() { return activeHand != null; }
    public class_1268 method_6058() { return activeHand; }
    public void method_6019(class_1268 hand) {
        activeHand = hand;
        itemUseTimeLeft = method_5998(hand).method_7909().method_7881(method_5998(hand), this);
    }
    public void method_6075() { activeHand = null; itemUseTimeLeft = 0; }
    public class_1306 method_6068() { return mainArm; }
    public void method_6104(class_1268 hand) { swungHand = hand; }
}
