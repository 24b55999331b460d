/*
 * Tests the blade's use rules on a class_3222. With a blade in the main hand, the off hand cannot
 * be used: the callback refuses it, or it stops on the next tick. Using the blade starts blocking,
 * and hits or hard blocks wear it. food counts calls to its own use, so tests can tell whether the
 * item's use was reached. use mimics the use key by running the callback before the item.
 */
package org.belleren.theweaponc;

import static net.minecraft.class_1268.field_5808;
import static net.minecraft.class_1268.field_5810;
import static org.junit.jupiter.api.Assertions.*;

import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class UseTest {
    final class_1937 world = new class_1937();
    final class_3222 player = new class_3222(world);
    final class_1799 blade = new class_1799(Theweaponc.IRON_DUAL_BLADE, 1);
    /**
     * Counts food.method_7836 calls; a new instance per test starts it at 0.
     */
    int uses;
    final class_1792 food = new class_1792(new class_1792.class_1793()) {
        @Override
        public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
            uses++;
            // Defers to the stub item's default, which passes with the hand's stack.
            return super.method_7836(world, user, hand);
        }
    };

    @BeforeAll
    static void start() { Game.start(); }

    // What the game does on the use key: the callback first, then the item's own use if the callback passed.
    class_1271.Result use(class_1268 hand) {
        class_1271<class_1799> result = UseItemCallback.EVENT.invoker().interact(player, world, hand);
        // A non-PASS callback result decides alone. Otherwise, the item held at call time decides
        // through method_5998.
        return result.result() != class_1271.Result.PASS ? result.result() : player.method_5998(hand).method_7909().method_7836(world, player, hand).result();
    }

    @Test
    void offHandUseIsRefusedOnlyWhileABladeIsInTheMainHand() {
        player.mainHand = blade;
        player.offHand = new class_1799(food, 1);
        // The callback fails the off-hand use, so food's use never runs.
        assertEquals(class_1271.Result.FAIL, use(field_5810));
        assertEquals(0, uses);
        assertEquals(class_1271.Result.CONSUME, use(field_5808));
        player.mainHand = new class_1799(food, 1);
        // With food in the main hand, both uses pass through to food, making two calls.
        assertEquals(class_1271.Result.PASS, use(field_5810));
        assertEquals(class_1271.Result.PASS, use(field_5808));
        assertEquals(2, uses);
    }

    @Test
    void theBladeBlocksOnUseAndWearsOnHitsAndHardBlocks() {
        player.mainHand = blade;
        // Blade use returns the same stack and makes field_5808 active. Through method_6019 it
        // sets itemUseTimeLeft from method_7881, which gives 72000.
        class_1271<class_1799> result = blade.method_7909().method_7836(world, player, field_5808);
        assertSame(blade, result.value());
        assertTrue(player.method_6115());
        assertEquals(field_5808, player.method_6058());
        assertEquals(72000, player.itemUseTimeLeft);
        assertEquals(class_1839.field_8949, blade.method_7909().method_7853(blade));
        // method_58404 gives 1.0 and method_58405 gives false for these states.
        assertEquals(1.0F, blade.method_7909().method_58404(blade, new class_2680(50)));
        assertFalse(blade.method_7909().method_58405(blade, new class_2680(1.5F)));
        // A hit adds 1 wear. Breaking class_2680(1.5F) adds 2 more (1 to 3), and class_2680(0)
        // adds none.
        blade.method_7909().method_7873(blade, new class_3222(world), player);
        assertEquals(1, blade.method_7919());
        blade.method_7909().method_7879(blade, world, new class_2680(1.5F), new class_2338(0, 0, 0), player);
        assertEquals(3, blade.method_7919());
        blade.method_7909().method_7879(blade, world, new class_2680(0), new class_2338(0, 0, 0), player);
        assertEquals(3, blade.method_7919());
    }

    @Test
    void offHandUseStopsOnTheNextTickWhileABladeIsInTheMainHand() {
        player.mainHand = blade;
        player.offHand = new class_1799(food, 1);
        // The next method_5773 tick must stop the off-hand use.
        player.method_6019(field_5810);
        player.method_5773();
        assertFalse(player.method_6115());
        // Main-hand use survives a tick, and once food is in the main hand, off-hand use survives
        // too.
        player.method_6019(field_5808);
        player.method_5773();
        assertTrue(player.method_6115());
        player.method_6075();
        player.mainHand = new class_1799(food, 1);
        player.method_6019(field_5810);
        player.method_5773();
        assertTrue(player.method_6115());
    }
}
