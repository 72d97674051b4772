/*
 * Applies the same ammo-saving roll to Tetra's modular bow, where the shrink call in fireArrow
 * runs only when canShrink returns true. One effect and three armour checks add to a chance, and
 * the player comes from the target method's locals.
 */
package com.zaldator.terra_equipment.Mixins;

import com.zaldator.terra_equipment.register.ArmorItemRegister;
import com.zaldator.terra_equipment.register.EffectsRegister;
import com.zaldator.terra_equipment.register.ModArmorMaterials;
import com.zaldator.terra_equipment.util.ArmorSetManager;
import com.llamalad7.mixinextras.injector.v2.WrapWithCondition;
import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;

import se.mickelus.tetra.items.modular.impl.bow.ModularBowItem;

@Pseudo
@Mixin(ModularBowItem.class)
public abstract class ModularBowItemMixin {
    @WrapWithCondition(method = "fireArrow", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/item/ItemStack;shrink(I)V"))
    private boolean canShrink(ItemStack instance, int pDecrement, @Local Player player) {
        // A set f_46443_ flag on m_9236_() skips the roll, and the ammo is always consumed.
        if (player.m_9236_().f_46443_) return true;
        int chance = 0;
        if (player.m_21023_(EffectsRegister.AMMO_BOX.get()))
            chance+= 20;
        // Only one 20 can come from this test, even when several of the fossil, cobalt and mythril
        // conditions hold, since || stops at the first true branch.
        if (ArmorSetManager.isFullSet(player, ModArmorMaterials.FOSSIL_ARMOR_MATERIALS)
                ||  ArmorSetManager.is3FullSet(player, ModArmorMaterials.COBALT_ARMOR_MATERIALS) && player.m_6844_(EquipmentSlot.HEAD).m_150930_(ArmorItemRegister.COBALT_MASK.get()) || ArmorSetManager.is3FullSet(player, ModArmorMaterials.MYTHRIL_ARMOR_MATERIALS) && player.m_6844_(EquipmentSlot.HEAD).m_150930_(ArmorItemRegister.MYTHRIL_HAT.get()) )
            chance+= 20;
        if(ArmorSetManager.is3FullSet(player, ModArmorMaterials.ADAMANTITE_ARMOR_MATERIALS) && player.m_6844_(EquipmentSlot.HEAD).m_150930_(ArmorItemRegister.ADAMANTITE_MASK.get()))
            chance+= 25;
        // Zero chance always consumes ammo. Otherwise a roll below chance keeps the ammo, a chance
        // in 100, and the most it can reach is 65 from 20 + 20 + 25.
        return chance <=0 || !(player.m_217043_().m_188503_(100) < chance);
    }
}
