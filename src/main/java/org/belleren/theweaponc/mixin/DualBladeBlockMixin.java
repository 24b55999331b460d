/*
 * Rewrites the damage amount at the start of player damage handling while a dual blade in the main
 * hand is being used. Hits with either class_8103 tag, or hits from behind, keep their full
 * amount; all others are cut by blockDamageReduction. When the reduced hit will land, a direct
 * living attacker is pushed back. On the server the blade also loses blockDurabilityCost and a
 * sound plays.
 */
package org.belleren.theweaponc.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_8103;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.belleren.theweaponc.item.DualBladeItem;

@Mixin(class_1657.class)
public class DualBladeBlockMixin {
    @ModifyVariable(method = "method_5643", at = @At("HEAD"), argsOnly = true)
    private float handleDualBladeBlock(float amount, class_1282 source) {
        class_1657 player = (class_1657) (Object) this;

        boolean isUnblockable = source.method_48789(class_8103.field_42241) || source.method_48789(class_8103.field_43116);

        if (player.method_6115() && player.method_6047().method_7909() instanceof DualBladeItem dualBlade && !isUnblockable) {
            class_243 viewVec = player.method_5828(1.0F);
            class_243 sourceVec = source.method_5510();

            // Hits from behind aren't blocked
            if (sourceVec != null) {
                // A negative dot product between the view and the normalized direction to the
                // source means the source is more than 90 degrees off where the player looks.
                // Sources with no position skip this check.
                class_243 dirToSource = sourceVec.method_1020(player.method_19538()).method_1029();
                if (viewVec.method_1026(dirToSource) < 0.0D) return amount;
            }

            // A hit that vanilla then rejects (immunity, hurt cooldown) costs nothing
            float blocked = amount * (1.0F - dualBlade.blockDamageReduction);
            // For 10 damage, iron's 0.5 gives 5 and netherite's 1.0 gives 0. An early return here
            // keeps the reduction but skips knockback, durability cost and sound.
            if (player.method_5679(source) || player.field_6008 > 10 && blocked <= ((LivingEntityAccessor) player).getLastDamageTaken()) return blocked;

            // Direct melee attackers are pushed back, less so the more health they have
            if (source.method_5526() == source.method_5529() && source.method_5529() instanceof class_1309 attacker) {
                // Only sources whose two entity getters return the same living entity are pushed
                // back.
                float thresholdHealth = 50.0F;
                float targetMaxHealth = attacker.method_6063();
                // The factor is 1.0 up to 50 max health and 50/maxHealth above it; at 200 max
                // health it is 0.25, turning diamond's 0.6 into 0.15.
                float weightFactor = thresholdHealth / Math.max(thresholdHealth, targetMaxHealth);
                float finalKnockback = dualBlade.blockKnockback * weightFactor;

                // Without the flag, LivingEntityMixin would cancel this push whenever the
                // attacker's method_6065 is a dual blade holder. The finally block clears the flag
                // even if the push throws.
                DualBladeItem.isParrying = true;
                try {
                    attacker.method_6005(finalKnockback, player.method_23317() - attacker.method_23317(), player.method_23321() - attacker.method_23321());
                } finally {
                    DualBladeItem.isParrying = false;
                }
            }

            // For other player instances, only the reduced amount is returned. The pitch is 0.8
            // plus 0.4 times a random float.
            if (player instanceof class_3222 serverPlayer) {
                player.method_6047().method_7970(dualBlade.blockDurabilityCost, serverPlayer, class_1304.field_6173);
                player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_15150, player.method_5634(), 1.0f, 0.8f + player.method_37908().field_9229.method_43057() * 0.4f);
            }

            return blocked;
        }
        return amount;
    }
}
