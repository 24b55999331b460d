/*
 * Tests how dual blades change combat. Blocking cuts frontal melee damage by an amount set by the
 * material, and a parry pushes direct melee attackers back. A server player's block wears the
 * blade and plays a sound. Shield-style blocking is off while a blade is used, blade hits give no
 * knockback, and worn blades gain attack speed. Each test builds entities in a fresh class_1937,
 * places them on the z axis with at, arms them with holding and measures damage with hit.
 * modifiers checks that held attributes and tooltip agree before returning them.
 */
package org.belleren.theweaponc;

import static net.minecraft.class_1268.field_5808;
import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import net.minecraft.*;
import org.belleren.theweaponc.item.DualBladeItem;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CombatTest {
    final class_1937 world = new class_1937();
    /**
     * The zombie sits at z=2. Test players stand at the origin with yaw and pitch 0, which the
     * class_1297 stub turns into the look vector (0, 0, 1), so the zombie is in front.
     */
    final class_1309 zombie = at(new class_1309(world), 2);

    @BeforeAll
    static void start() { Game.start(); }

    static <T extends class_1297> T at(T entity, double z) {
        entity.pos = new class_243(0, 0, z);
        return entity;
    }

    /**
     * When using, method_6019 starts use with field_5808, and the stub sets itemUseTimeLeft from
     * the item's method_7881.
     */
    static <T extends class_1309> T holding(T entity, class_1792 item, boolean using) {
        entity.mainHand = new class_1799(item, 1);
        if (using) entity.method_6019(field_5808);
        return entity;
    }

    static float hit(class_1309 target, class_1282 source) {
        float health = target.health;
        // field_6008 is zeroed first so the class_1309 stub's cooldown test (field_6008 > 10)
        // never lowers or cancels a repeated 10-point hit.
        target.field_6008 = 0;
        target.method_5643(source, 10);
        return health - target.health;
    }

    /**
     * The attacker is both the direct source and the attacker. Set.of throws if the same tag is
     * passed twice.
     */
    static class_1282 melee(class_1309 attacker, class_6862<?>... tags) { return new class_1282(attacker, attacker, Set.of(tags)); }

    @Test
    void blockingReducesDamageFromTheFrontOnly() {
        class_1657 player = holding(new class_1657(world), Theweaponc.IRON_DUAL_BLADE, true);
        // Iron blade facing the zombie: 10 becomes 5. An attacker at z=-2 is behind, so the full
        // 10 lands.
        assertEquals(5, hit(player, melee(zombie)), 1e-5);
        assertEquals(10, hit(player, melee(at(new class_1309(world), -2))));
        // Sources tagged class_8103.field_42241 or field_43116 are expected to get through
        // unreduced.
        assertEquals(10, hit(player, melee(zombie, class_8103.field_42241)));
        assertEquals(10, hit(player, melee(zombie, class_8103.field_43116)));
        // A source with no entity has no position, yet the iron blade still cuts the damage to 5.
        assertEquals(5, hit(player, new class_1282(null, null, Set.of())), 1e-5);
        // Netherite stops all 10 and wooden lets 8.5 through.
        assertEquals(0, hit(holding(new class_1657(world), Theweaponc.NETHERITE_DUAL_BLADE, true), melee(zombie)));
        assertEquals(8.5, hit(holding(new class_1657(world), Theweaponc.WOODEN_DUAL_BLADE, true), melee(zombie)), 1e-5);
        // On a plain class_1657, none of these blocks wears the blade or records a sound; compare
        // the class_3222 test below.
        assertEquals(0, player.method_6047().method_7919());
        assertTrue(world.sounds.isEmpty());
    }

    @Test
    void parryPushesDirectMeleeAttackersBackByTheirWeight() {
        class_1657 player = holding(new class_1657(world), Theweaponc.IRON_DUAL_BLADE, true);
        zombie.attacker = player;
        hit(player, melee(zombie));
        // A 20-max-health zombie is pushed +0.5 in z, away from the player, and isParrying must be
        // cleared afterwards.
        assertEquals(0.5, zombie.velocity.z(), 1e-5);
        assertFalse(DualBladeItem.isParrying);
        class_1309 heavy = at(new class_1309(world), 2);
        // A maxHealth of 100 instead of 20 halves the push to 0.25.
        heavy.maxHealth = 100;
        hit(player, melee(heavy));
        assertEquals(0.25, heavy.velocity.z(), 1e-5);
        class_1309 archer = at(new class_1309(world), 2);
        // Here the direct source is a separate entity and archer is only the attacker, so the
        // archer must not be pushed.
        hit(player, new class_1282(at(new class_1297(world), 2), archer, Set.of()));
        assertEquals(0, archer.velocity.z());
    }

    @Test
    void blockingOnTheServerWearsTheBladeAndPlaysTheShieldSound() {
        class_3222 player = holding(new class_3222(world), Theweaponc.IRON_DUAL_BLADE, true);
        hit(player, melee(zombie));
        // One blocked 10-point hit adds 50 wear on a class_3222.
        assertEquals(50, player.method_6047().method_7919());
        class_1937.Sound sound = world.sounds.get(0);
        assertEquals(class_3417.field_15150, sound.id());
        assertEquals(player.method_19538(), new class_243(sound.x(), sound.y(), sound.z()));
        // The first recorded sound must be field_15150, played at the player's position with pitch
        // in [0.8, 1.2].
        assertTrue(sound.pitch() >= 0.8F && sound.pitch() <= 1.2F);
        // This hit skips hit's field_6008 reset, and the wear is expected to stay at 50.
        player.method_5643(melee(zombie), 10);
        assertEquals(50, player.method_6047().method_7919());
    }

    @Test
    void vanillaShieldBlockingIsOffWhileABladeIsUsed() {
        class_1792 shield = new class_1792(new class_1792.class_1793()) {
            @Override
            public class_1839 method_7853(class_1799 stack) { return class_1839.field_8949; }
        };
        // In the stub's method_6061, an in-use item whose action is field_8949 counts as blocking,
        // so method_5643 returns early and takes no health.
        assertEquals(0, hit(holding(new class_1657(world), shield, true), melee(zombie)));
        // The same check must be false while a blade is in use.
        assertFalse(holding(new class_1657(world), Theweaponc.IRON_DUAL_BLADE, true).method_6061(melee(zombie)));
    }

    @Test
    void bladeHitsDealNoKnockback() {
        class_1657 player = holding(new class_1657(world), Theweaponc.IRON_DUAL_BLADE, false);
        // The stub's method_5643 records the player as the zombie's attacker.
        hit(zombie, melee(player));
        // Strength 1 toward (0, 0, -1): with the blade, z velocity must stay 0.
        zombie.method_6005(1, 0, -1);
        assertEquals(0, zombie.velocity.z());
        player.mainHand = class_1799.field_8037;
        // With an empty hand, the stub subtracts (0, 0, -1) × 1 from zero velocity, giving z = 1.
        zombie.method_6005(1, 0, -1);
        assertEquals(1, zombie.velocity.z(), 1e-5);
    }

    @Test
    void wornBladesAttackFaster() {
        class_1799 blade = new class_1799(Theweaponc.IRON_DUAL_BLADE, 1);
        blade.damage = 60;
        // At 60 of the iron blade's 125 durability, field_23723 is expected at 3.5, up from the
        // unworn 1.5 in StartTest. At 24 wear it is still 1.5.
        assertEquals(Map.of(class_5134.field_23721, 2.0, class_5134.field_23723, 3.5), modifiers(blade));
        blade.damage = 24;
        assertEquals(1.5, modifiers(blade).get(class_5134.field_23723));
        // A plain item with a fixed -2.4 field_23723 modifier keeps -2.4 at the same wear.
        class_1799 sword = new class_1799(new class_1792(new class_1792.class_1793().method_57348(class_9285.method_57480().method_57487(class_5134.field_23723, new class_1322(class_1792.field_8001, -2.4, class_1322.class_1323.field_6328), class_9274.field_49217).method_57486())), 1);
        sword.damage = 60;
        assertEquals(-2.4, modifiers(sword).get(class_5134.field_23723));
    }

    // The holder's attributes and the tooltip must agree.
    static Map<Object, Double> modifiers(class_1799 stack) {
        Map<Object, Double> holder = new HashMap<>(), tooltip = new HashMap<>();
        // The equipment-slot path (field_6173) and the slot-group path (field_49217) are read into
        // separate maps; a repeated attribute keeps its last value.
        stack.method_57354(class_1304.field_6173, (attribute, modifier) -> holder.put(attribute, modifier.comp_2449()));
        stack.method_60617(class_9274.field_49217, (attribute, modifier) -> tooltip.put(attribute, modifier.comp_2449()));
        assertEquals(holder, tooltip);
        return holder;
    }
}
