/*
 * Runs after another mod's JEI plugin finishes registerRecipes and attaches info text to one-item
 * stacks of three of this mod's items. The text comes from translation keys in the confluence
 * namespace.
 */
package com.zaldator.terra_equipment.Mixins.Jei;

import com.zaldator.terra_equipment.register.PotionsItemRegister;
import com.zaldator.terra_equipment.register.SwordItemRegister;

import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

import org.confluence.mod.integration.jei.ModJeiPlugin;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Pseudo
@Mixin(ModJeiPlugin.class)
public class ModJeiPluginMixin {
    /**
     * remap = false keeps the method name as written, since registerRecipes is a JEI interface
     * method outside the game's mapped names.
     */
    @Inject(method = "registerRecipes", at = @At("RETURN"), remap = false)
    public void registerRecipes(IRecipeRegistration registration, CallbackInfo ci) {
        registration.addItemStackInfo(new ItemStack(SwordItemRegister.SPEAR.get()), Component.m_237115_("item.confluence.spear.info"));
        registration.addItemStackInfo(new ItemStack(SwordItemRegister.STORM_SPEAR.get()), Component.m_237115_("item.confluence.storm_spear.info"));
        registration.addItemStackInfo(new ItemStack(PotionsItemRegister.BottledWater.get()), Component.m_237115_("item.confluence.bottled_water.info"));
    }
}
