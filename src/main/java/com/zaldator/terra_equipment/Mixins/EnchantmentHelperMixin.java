/*
 * Changes the first int local stored in getSweepingDamageRatio by adding a bonus taken from the
 * entity's m_21205_ stack, before the method goes on to use that level.
 */
package com.zaldator.terra_equipment.Mixins;

import com.zaldator.terra_equipment.item.BaseSwordItem;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(EnchantmentHelper.class)
public class EnchantmentHelperMixin {
    @ModifyVariable(
            method = "getSweepingDamageRatio",
            at = @At("STORE"),
            ordinal = 0
    )
    private static int modifySweepingLevel(int originalLevel, LivingEntity entity) {
        ItemStack stack = entity.m_21205_();
        if (stack.m_41720_() instanceof BaseSwordItem sword) {
            // The cast drops the fraction of getSweepMultiplier, so 1.9 adds 1 level and 0.5 adds
            // none. Any other item keeps the level as is.
            int extraLevel = (int) sword.getSweepMultiplier();
            return originalLevel + extraLevel;
        }

        return originalLevel;
    }

}
