// Stand-in for Minecraft's Enchantment: its category, the slots it works from and its maximum level.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public class Enchantment {
    public final EnchantmentCategory f_44672_;
    private final EquipmentSlot[] slots;
    private final int maxLevel;

    public Enchantment(EnchantmentCategory category, int maxLevel, EquipmentSlot... slots) {
        this.f_44672_ = category;
        this.maxLevel = maxLevel;
        this.slots = slots;
    }

    public EquipmentSlot[] getSlots() {
        return slots;
    }

    public int getMaxLevel() {
        return maxLevel;
    }

    public boolean canEnchant(ItemStack stack) {
        return f_44672_.canEnchant(stack.m_41720_());
    }

    // Forge: whether an enchanting table may put it on the stack; the item decides.
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        return stack.m_41720_().canApplyAtEnchantingTable(stack, this);
    }
}
