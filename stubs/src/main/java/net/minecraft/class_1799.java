// Stand-in for Minecraft's ItemStack.
package net.minecraft;

import java.util.List;
import java.util.function.BiConsumer;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(new class_1792(new class_1792.class_1793()), 0);
    private final class_1792 item;
    public int count, damage;

    public class_1799(class_1792 item, int count) { this.item = item; this.count = count; }

    public class_1792 method_7909() { return isEmpty() ? field_8037.item : item; }
    public boolean isEmpty() { return count <= 0; }
    public int method_7919() { return damage; }
    /**
     * Ignores entity and slot; Minecraft damages only on a server world, skips creative players
     * and applies enchantments.
     */
    public void method_7970(int amount, class_1309 entity, class_1304 slot) {
        int max = (Integer) item.components.getOrDefault(class_9334.field_50072, 0);
        if (max > 0 && (damage += amount) >= max) count--;
    }
    public void method_57354(class_1304 slot, BiConsumer<class_6880<class_1320>, class_1322> consumer) {
        for (class_9285.Entry e : modifiers()) if (e.slot().slot == slot) consumer.accept(e.attribute(), e.modifier());
    }
    public void method_60617(class_9274 slot, BiConsumer<class_6880<class_1320>, class_1322> consumer) {
        for (class_9285.Entry e : modifiers()) if (e.slot() == slot) consumer.accept(e.attribute(), e.modifier());
    }
    private List<class_9285.Entry> modifiers() {
        return item.components.get(class_9334.ATTRIBUTE_MODIFIERS) instanceof class_9285 c ? c.entries() : List.of();
    }
}
