// Stand-in for Minecraft's ToolMaterials.
package net.minecraft;

public enum class_1834 implements class_1832 {
    field_8922("wooden", 59, 2, 0, 15), field_8927("stone", 131, 4, 1, 5), field_8923("iron", 250, 6, 2, 14),
    field_8929("golden", 32, 12, 0, 22), field_8930("diamond", 1561, 8, 3, 10), field_22033("netherite", 2031, 9, 4, 15);

    private final String name;
    private final int durability, enchantability;
    private final float miningSpeed, attackDamage;

    class_1834(String name, int durability, float miningSpeed, float attackDamage, int enchantability) {
        this.name = name;
        this.durability = durability;
        this.miningSpeed = miningSpeed;
        this.attackDamage = attackDamage;
        this.enchantability = enchantability;
    }

    public int method_8025() { return durability; }
    public float method_8027() { return miningSpeed; }
    public float method_8028() { return attackDamage; }
    public class_6862<class_2248> method_58419() { return new class_6862<>("incorrect_for_" + name + "_tool"); }
    public int method_8026() { return enchantability; }
    /**
     * Builds the ingredient from the name; Minecraft's iron repair ingredient is the iron ingot.
     */
    public class_1856 method_8023() { return new class_1856(name + "_tool_materials"); }
}
