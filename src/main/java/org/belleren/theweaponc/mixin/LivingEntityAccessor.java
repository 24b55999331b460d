/*
 * Exposes the protected float field_6253 of class_1309 through a Mixin-generated getter.
 */
package org.belleren.theweaponc.mixin;

import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1309.class)
public interface LivingEntityAccessor {
    @Accessor("field_6253")
    float getLastDamageTaken();
}
