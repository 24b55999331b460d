/*
 * Client-side tests for the dual blade. Each test puts the shared blade in the player's main hand,
 * then checks one of these: which hand an attack swings, the arm angles from the model, the item
 * draws from first- and third-person rendering, equip progress over ticks, or the attack cooldown.
 * Game.start runs once before all tests. join installs this test's player as the client's
 * field_1724 before each test. Every draw goes through the consumers lambda into draws in call
 * order, so indices such as draws.get(2) depend on how many passes ran before.
 */
package org.belleren.theweaponc;

import static net.minecraft.class_1268.field_5808;
import static net.minecraft.class_1268.field_5810;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.*;
import org.joml.Matrix4f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ClientTest {
    record Draw(class_1799 stack, Matrix4f pose) {}

    final class_746 player = new class_746(new class_1937());
    final class_1799 blade = new class_1799(Theweaponc.IRON_DUAL_BLADE, 1);
    final class_1792 stick = new class_1792(new class_1792.class_1793());
    final List<Draw> draws = new ArrayList<>();
    /**
     * Records each (stack, pose) it is handed as a Draw, so tests find a draw by its position in
     * call order.
     */
    final class_4597 consumers = (stack, pose) -> draws.add(new Draw(stack, pose));

    @BeforeAll
    static void start() { Game.start(); }

    @BeforeEach
    void join() {
        // JUnit makes a new instance per test, and so a new player and blade, so the client must
        // be pointed at this player each time.
        class_310.method_1551().field_1724 = player;
        player.mainHand = blade;
    }

    /**
     * Runs one method_1536 call and reports the hand last passed to method_6104, which the
     * class_1309 stub stores in swungHand.
     */
    class_1268 attack() {
        class_310.method_1551().method_1536();
        return player.swungHand;
    }

    @Test
    void attacksWithABladeSwingAlternateHands() {
        // The first blade swing may use either hand; the test only requires that blade swings
        // alternate.
        class_1268 first = attack();
        player.mainHand = new class_1799(stick, 1);
        assertEquals(field_5808, attack());
        assertEquals(field_5808, attack());
        // Alternation must survive the stick attacks: if first was field_5808, second must be
        // field_5810, and the next blade swing is field_5808 again.
        player.mainHand = blade;
        class_1268 second = attack();
        assertNotEquals(first, second);
        assertEquals(first, attack());
    }

    @Test
    void blockingCrossesBothArmsFollowingTheHead() {
        class_572<class_1309> model = new class_572<>();
        // Use starts with the blade, and the last argument is 0.5 radians passed in degrees. Both
        // arms are then expected at pitch -0.4, with mirrored yaw of ±0.7 and roll of ±0.785
        // (about 45 degrees), which is the crossed pose.
        player.method_6019(field_5808);
        model.method_17087(player, 0, 0, 0, 0, (float) Math.toDegrees(0.5));
        assertArm(model.field_3401, -0.4F, -0.7F, 0.785F);
        assertArm(model.field_27433, -0.4F, 0.7F, -0.785F);
        // After method_6075 ends use, with the second argument set to 1, field_3401 is expected at
        // pitch -1 with no yaw or roll.
        player.method_6075();
        model.method_17087(player, 0, 1, 0, 0, (float) Math.toDegrees(0.5));
        assertArm(model.field_3401, -1, 0, 0);
        // When use starts with a stick in the main hand, field_27433 is expected at pitch 1 with
        // no yaw or roll, so the cross needs the blade.
        player.mainHand = new class_1799(stick, 1);
        player.method_6019(field_5808);
        model.method_17087(player, 0, 1, 0, 0, (float) Math.toDegrees(0.5));
        assertArm(model.field_27433, 1, 0, 0);
    }

    /**
     * Compares field_3654, field_3675 and field_3674 against pitch, yaw and roll in that order,
     * each within 1e-5.
     */
    static void assertArm(class_630 arm, float pitch, float yaw, float roll) {
        assertArrayEquals(new float[] {pitch, yaw, roll}, new float[] {arm.field_3654, arm.field_3675, arm.field_3674}, 1e-5F);
    }

    /**
     * Renders each hand in class_1268.values() order, passing the stack from method_5998, a fresh
     * class_4587 and zeros elsewhere.
     */
    void renderFirstPerson(class_759 renderer) {
        for (class_1268 hand : class_1268.values()) renderer.method_3228(player, 0, 0, hand, 0, player.method_5998(hand), 0, new class_4587(), consumers, 0);
    }

    @Test
    void firstPersonOffHandDrawsTheMainHandBladeInTheCrossPose() {
        class_759 renderer = new class_759();
        renderFirstPerson(renderer);
        // Without use, the second recorded draw must already be the main-hand blade itself, with
        // an identity pose.
        assertSame(blade, draws.get(1).stack());
        assertEquals(new Matrix4f(), draws.get(1).pose());
        player.method_6019(field_5808);
        renderFirstPerson(renderer);
        // While field_5808 is in use, draws 2 and 3 are the crossed poses. The first is translated
        // by (-0.4, 0.1, -0.05) and rotated 25 degrees about Z, then -90 about Y. The second
        // mirrors it: (0.4, 0.1, -0.1), -25 and 90.
        assertTrue(new Matrix4f().translate(-0.4F, 0.1F, -0.05F).rotateZ((float) Math.toRadians(25)).rotateY((float) Math.toRadians(-90)).equals(draws.get(2).pose(), 1e-5F));
        assertTrue(new Matrix4f().translate(0.4F, 0.1F, -0.1F).rotateZ((float) Math.toRadians(-25)).rotateY((float) Math.toRadians(90)).equals(draws.get(3).pose(), 1e-5F));
        // With sticks in both hands, draw 5 is the off-hand's own stick with an identity pose, so
        // the substitution needs a blade.
        player.mainHand = new class_1799(stick, 1);
        player.offHand = new class_1799(stick, 1);
        renderFirstPerson(renderer);
        assertSame(player.offHand, draws.get(5).stack());
        assertEquals(new Matrix4f(), draws.get(5).pose());
    }

    @Test
    void firstPersonOffHandEquipsWithTheMainHand() throws Exception {
        // Values are field_4043, field_4053, field_4052 and field_4051. With the blade both pairs
        // read 0.8 and 0.4. With a stick in the main hand, only the third value drops to 0 after
        // the off-hand change.
        assertArrayEquals(new float[] {0.8F, 0.4F, 0.8F, 0.4F}, equip(), 1e-5F);
        player.mainHand = new class_1799(stick, 1);
        assertArrayEquals(new float[] {0.8F, 0.4F, 0, 0.4F}, equip(), 1e-5F);
    }

    // Equip progress of both hands (current, previous) after two ticks and an off-hand change.
    float[] equip() throws Exception {
        class_759 renderer = new class_759();
        // Two ticks run before the off-hand swap and one after, so the swap lands on the third
        // tick.
        renderer.method_3220();
        renderer.method_3220();
        player.offHand = new class_1799(stick, 1);
        renderer.method_3220();
        float[] progress = new float[4];
        // The fields are read by reflection; setAccessible allows reading them whatever their
        // access, and getDeclaredField throws if one is absent, which fails the test.
        String[] fields = {"field_4043", "field_4053", "field_4052", "field_4051"};
        for (int i = 0; i < 4; i++) {
            var field = class_759.class.getDeclaredField(fields[i]);
            field.setAccessible(true);
            progress[i] = field.getFloat(renderer);
        }
        return progress;
    }

    @Test
    void thirdPersonOffHandArmShowsTheMainHandBlade() {
        class_989 feature = new class_989(new class_759());
        player.offHand = new class_1799(stick, 1);
        player.mainArm = class_1306.LEFT;
        feature.render(new class_4587(), consumers, 0, player);
        class_1309 zombie = new class_1309(player.world);
        zombie.mainHand = blade;
        zombie.offHand = player.offHand;
        feature.render(new class_4587(), consumers, 0, zombie);
        // The player shows the blade for both hands, while the class_1309 zombie draws its blade
        // and its own stick, so only the player gets the off-hand substitution.
        assertEquals(List.of(blade, blade, blade, player.offHand), draws.stream().map(Draw::stack).toList());
    }

    @Test
    void attackIndicatorStaysHiddenWithABlade() {
        attack();
        // Right after a blade attack, the cooldown from method_7261(0) must already read full.
        assertEquals(1.0F, player.method_7261(0));
        player.mainHand = new class_1799(stick, 1);
        attack();
        assertTrue(player.method_7261(0) < 1);
        // After a stick attack, the class_1657 stub gives (ticks × 4) / 20 with no modifiers, so
        // five method_5773 ticks bring it to 1.
        for (int i = 0; i < 5; i++) player.method_5773();
        assertEquals(1.0F, player.method_7261(0));
    }
}
