// Stand-in for Minecraft's Enchantment: its category, and the slots it works from.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public class Enchantment {
    public final EnchantmentCategory f_44672_;
    private final EquipmentSlot[] slots;

    public Enchantment(EnchantmentCategory category, EquipmentSlot... slots) {
        this.f_44672_ = category;
        this.slots = slots;
    }

    public EquipmentSlot[] getSlots() {
        return slots;
    }

    public boolean canEnchant(ItemStack stack) {
        return f_44672_.canEnchant(stack.m_41720_());
    }

    // Forge: whether an enchanting table may put it on the stack; the item decides.
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        return stack.m_41720_().canApplyAtEnchantingTable(stack, this);
    }
}
