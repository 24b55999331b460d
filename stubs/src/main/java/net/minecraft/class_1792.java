// Stand-in for Minecraft's Item.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1792 {
    public static final class_2960 field_8006 = class_2960.method_60655("minecraft", "base_attack_damage");
    public static final class_2960 field_8001 = class_2960.method_60655("minecraft", "base_attack_speed");
    public final Map<String, Object> components;

    public class_1792(class_1793 settings) { components = settings.components; }

    /**
     * Fixed at 1, whereas Minecraft's default reads the stack's tool component.
     */
    public float method_58404(class_1799 stack, class_2680 state) { return 1.0F; }
    /**
     * Always false, whereas Minecraft's default asks the tool component.
     */
    public boolean method_58405(class_1799 stack, class_2680 state) { return false; }
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) { return false; }
    public boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 miner) { return false; }
    public class_1839 method_7853(class_1799 stack) { return class_1839.NONE; }
    public int method_7881(class_1799 stack, class_1309 user) { return 0; }
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) { return class_1271.method_22430(user.method_5998(hand)); }

    public static class class_1793 {
        final Map<String, Object> components = new HashMap<>();

        public class_1793 method_57348(class_9285 modifiers) { return method_57349(class_9334.ATTRIBUTE_MODIFIERS, modifiers); }
        public class_1793 method_57349(String type, Object value) { components.put(type, value); return this; }
    }
}
