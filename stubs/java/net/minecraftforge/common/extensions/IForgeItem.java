// Stand-in for Forge's IForgeItem: the Forge item hooks the mod overrides (enchanting rules, slot modifiers).
package net.minecraftforge.common.extensions;

import com.google.common.collect.Multimap;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;

public interface IForgeItem {
    private Item self() {
        return (Item) this;
    }

    // Whether an enchanting table may put the enchantment on the stack: by default its category says.
    default boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        return enchantment.f_44672_.canEnchant(stack.m_41720_());
    }

    // Whether an enchanted book may be applied to the stack in an anvil.
    default boolean isBookEnchantable(ItemStack stack, ItemStack book) {
        return true;
    }

    // The stack's modifiers in a slot: by default the item's m_7167_ ones.
    default Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        return self().m_7167_(slot);
    }
}
