// Stand-in for Minecraft's DamageSource.
package net.minecraft;

import java.util.Set;

/**
 * Minecraft reads tags from the damage type, not a set.
 */
public record class_1282(class_1297 source, class_1297 attacker, Set<class_6862<?>> tags) {
    public boolean method_48789(class_6862<?> tag) { return tags.contains(tag); }
    public class_243 method_5510() { return source == null ? null : source.method_19538(); }
    public class_1297 method_5526() { return source; }
    public class_1297 method_5529() { return attacker; }
}
