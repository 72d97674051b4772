/*
 * Wraps the ammo shrink call in the bow's releaseUsing with a condition: MixinExtras runs the
 * shrink only when canShrink returns true, so returning false leaves the arrow stack untouched.
 * The chance of returning false comes from one effect and the worn armour, and the player is
 * captured from the target method's locals.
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
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(BowItem.class)
public abstract class BowItemMixin{
    @WrapWithCondition(method = "releaseUsing", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/item/ItemStack;shrink(I)V"))
    private boolean canShrink(ItemStack instance, int pDecrement, @Local Player player) {
        // When the f_46443_ flag of m_9236_() is set, no roll is made and the shrink always runs.
        if (player.m_9236_().f_46443_) return true;
        int chance = 0;
        if (player.m_21023_(EffectsRegister.AMMO_BOX.get()))
            chance+= 20;
        // The && terms bind tighter than ||, so a full fossil set, or three cobalt or mythril
        // pieces with their own head item, add one 20 at most.
        if (ArmorSetManager.isFullSet(player, ModArmorMaterials.FOSSIL_ARMOR_MATERIALS)
                ||  ArmorSetManager.is3FullSet(player, ModArmorMaterials.COBALT_ARMOR_MATERIALS) && player.m_6844_(EquipmentSlot.HEAD).m_150930_(ArmorItemRegister.COBALT_MASK.get()) || ArmorSetManager.is3FullSet(player, ModArmorMaterials.MYTHRIL_ARMOR_MATERIALS) && player.m_6844_(EquipmentSlot.HEAD).m_150930_(ArmorItemRegister.MYTHRIL_HAT.get()) )
            chance+= 20;
        if(ArmorSetManager.is3FullSet(player, ModArmorMaterials.ADAMANTITE_ARMOR_MATERIALS) && player.m_6844_(EquipmentSlot.HEAD).m_150930_(ArmorItemRegister.ADAMANTITE_MASK.get()))
            chance+= 25;
        // With no bonus the ammo is always used. Otherwise a roll of 100 below chance keeps it, a
        // chance in 100. All bonuses stack up to 65.
        return chance <=0 || !(player.m_217043_().m_188503_(100) < chance);
    }
}
