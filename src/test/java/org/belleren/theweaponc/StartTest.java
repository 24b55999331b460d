/*
 * Checks startup: the six dual blades with their durability and modifiers, their order in the
 * combat tab, and one data-generation pack.
 */
package org.belleren.theweaponc;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.*;
import org.belleren.standin.Main;
import org.belleren.theweaponc.item.DualBladeItem;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StartTest {
    @BeforeAll
    static void start() { Game.start(); }

    @Test
    void registersTheSixBladesWithTheirStats() {
        String[] paths = {"wooden", "stone", "iron", "golden", "diamond", "netherite"};
        // Each durability is half the matching class_1834 durability, rounded down: 59 gives 29,
        // 250 gives 125 and 2031 gives 1015.
        int[] durability = {29, 65, 125, 16, 780, 1015};
        // Each pair holds the expected field_23721 value, then the field_23723 value.
        double[][] modifiers = {{1, -0.8}, {1.5, 0}, {2, 1.5}, {1, 8}, {2.5, 4}, {3, 7}};
        // The registry must hold exactly these six entries.
        assertEquals(6, class_7923.field_41178.entries.size());
        for (int i = 0; i < 6; i++) {
            // The keys are theweaponc:<material>_dual_blade.
            class_1792 item = class_7923.field_41178.entries.get(class_2960.method_60655("theweaponc", paths[i] + "_dual_blade"));
            assertEquals(durability[i], item.components.get(class_9334.field_50072));
            Map<Object, Double> values = new HashMap<>();
            new class_1799(item, 1).method_57354(class_1304.field_6173, (attribute, modifier) -> values.put(attribute, modifier.comp_2449()));
            assertEquals(modifiers[i][0], values.get(class_5134.field_23721), 1e-6);
            assertEquals(modifiers[i][1], values.get(class_5134.field_23723), 1e-6);
        }
        DualBladeItem iron = Theweaponc.IRON_DUAL_BLADE;
        // Iron's durability is halved, while its mining speed and repair ingredient stay the same.
        assertEquals(125, iron.material.method_8025());
        assertEquals(class_1834.field_8923.method_8027(), iron.material.method_8027());
        assertEquals(class_1834.field_8923.method_8023(), iron.material.method_8023());
    }

    @Test
    void appendsTheBladesToTheCombatTab() {
        // Main.tab lists the items appended to class_7706.field_40202, which must run wooden to
        // netherite.
        assertEquals(List.of(Theweaponc.WOODEN_DUAL_BLADE, Theweaponc.STONE_DUAL_BLADE, Theweaponc.IRON_DUAL_BLADE, Theweaponc.GOLDEN_DUAL_BLADE, Theweaponc.DIAMOND_DUAL_BLADE, Theweaponc.NETHERITE_DUAL_BLADE), Main.tab(class_7706.field_40202));
    }

    @Test
    void dataGenerationCreatesOneEmptyPack() throws Exception {
        // The FabricDataGenerator in stubs keeps every pack, so a count of 1 means createPack ran
        // once.
        assertEquals(1, Main.datagen().packs.size());
    }
}
