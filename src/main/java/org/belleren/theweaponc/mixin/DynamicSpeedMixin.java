/*
 * Wraps the attribute modifier consumers passed to class_1799.method_57354 and method_60617, so
 * both calls see the same adjusted attack speed. For a dual blade stack, the wrapper raises the
 * speed modifier by a bonus that grows with method_7919. Other attributes, modifiers and items
 * pass through untouched.
 */
package org.belleren.theweaponc.mixin;

import java.util.function.BiConsumer;

import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_5134;
import net.minecraft.class_6880;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.belleren.theweaponc.item.DualBladeItem;

@Mixin(class_1799.class)
public abstract class DynamicSpeedMixin {

    @Shadow
    public abstract int method_7919();

    @Shadow
    public abstract class_1792 method_7909();

    @ModifyVariable(method = "method_57354", at = @At("HEAD"), argsOnly = true)
    private BiConsumer<class_6880<class_1320>, class_1322> modifyCombatAttributes(BiConsumer<class_6880<class_1320>, class_1322> originalConsumer) {
        return createProxyConsumer(originalConsumer);
    }

    @ModifyVariable(method = "method_60617", at = @At("HEAD"), argsOnly = true)
    private BiConsumer<class_6880<class_1320>, class_1322> modifyTooltipAttributes(BiConsumer<class_6880<class_1320>, class_1322> originalConsumer) {
        return createProxyConsumer(originalConsumer);
    }

    // A dual blade's attack speed rises by one for every speedThreshold points of damage taken
    @Unique
    private BiConsumer<class_6880<class_1320>, class_1322> createProxyConsumer(BiConsumer<class_6880<class_1320>, class_1322> originalConsumer) {
        // For any other item the original consumer is returned as is, with no wrapper.
        if (this.method_7909() instanceof DualBladeItem dualBlade) {
            return (attribute, modifier) -> {
                // Only the modifier matching class_1792.field_8001, the one createBlade adds, is
                // changed.
                if (attribute.equals(class_5134.field_23723) && modifier.method_60718(class_1792.field_8001)) {
                    // Integer division: with threshold 25 and 60 damage taken, the bonus is 2, so
                    // iron's +1.5 speed becomes +3.5. Below 25 damage the bonus is 0.
                    int speedBonus = this.method_7919() / dualBlade.speedThreshold;
                    if (speedBonus > 0) {
                        // The first and third components are copied unchanged and the bonus is
                        // added to the second.
                        class_1322 newModifier = new class_1322(modifier.comp_2447(), modifier.comp_2449() + speedBonus, modifier.comp_2450());
                        originalConsumer.accept(attribute, newModifier);
                    } else {
                        // With no bonus, the original modifier object is passed on.
                        originalConsumer.accept(attribute, modifier);
                    }
                } else {
                    originalConsumer.accept(attribute, modifier);
                }
            };
        }
        return originalConsumer;
    }
}
