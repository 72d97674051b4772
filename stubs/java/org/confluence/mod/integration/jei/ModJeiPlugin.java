// Stand-in for confluence's JEI plugin: registerRecipes adds the info entries of its own items.
package org.confluence.mod.integration.jei;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import org.confluence.mod.item.ModItems;

public class ModJeiPlugin implements IModPlugin {
    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        registration.addItemStackInfo(new ItemStack(ModItems.LIFE_CRYSTAL.get()), Component.m_237115_("item.confluence.life_crystal.info"));
        registration.addItemStackInfo(new ItemStack(ModItems.MANA_STAR.get()), Component.m_237115_("item.confluence.mana_star.info"));
    }
}
