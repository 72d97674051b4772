// Stand-in for Minecraft's Inventory: the player's 36 main slots (the selected one is the main hand), armour and
// off hand.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
    public final List<ItemStack> armor = new ArrayList<>(Collections.nCopies(4, ItemStack.EMPTY));
    public final List<ItemStack> offhand = new ArrayList<>(Collections.nCopies(1, ItemStack.EMPTY));
    public final Player player;
    public int selected;

    public Inventory(Player player) {
        this.player = player;
    }

    public ItemStack getSelected() {
        return items.get(selected);
    }

    // Slots 0-35 main, 36-39 armour, 40 off hand.
    public int getContainerSize() {
        return 41;
    }

    public ItemStack getItem(int slot) {
        if (slot < 36) return items.get(slot);
        if (slot < 40) return armor.get(slot - 36);
        return offhand.get(slot - 40);
    }

    public void setItem(int slot, ItemStack stack) {
        if (slot < 36) items.set(slot, stack);
        else if (slot < 40) armor.set(slot - 36, stack);
        else offhand.set(slot - 40, stack);
    }

    // Tops up stacks of the same item, then fills the first empty main slot; the given stack is used up by what
    // fits. True when all of it fitted.
    public boolean add(ItemStack stack) {
        if (stack.m_41619_()) return false;
        for (int i = 0; i < items.size() && !stack.m_41619_(); i++) {
            ItemStack slot = items.get(i);
            if (!slot.m_41619_() && canStack(slot, stack)) {
                int moved = Math.min(stack.m_41613_(), slot.getMaxStackSize() - slot.m_41613_());
                slot.grow(moved);
                stack.m_41774_(moved);
            }
        }
        for (int i = 0; i < items.size() && !stack.m_41619_(); i++) {
            if (items.get(i).m_41619_()) {
                items.set(i, stack.copy());
                stack.setCount(0);
            }
        }
        return stack.m_41619_();
    }

    private static boolean canStack(ItemStack a, ItemStack b) {
        return a.m_41720_() == b.m_41720_() && a.getMaxStackSize() > 1 && a.getDamageValue() == b.getDamageValue()
                && a.getTag() == null && b.getTag() == null && a.getEnchantments().equals(b.getEnchantments());
    }

    // True when some slot holds the same item.
    public boolean contains(ItemStack stack) {
        for (int i = 0; i < getContainerSize(); i++) {
            ItemStack slot = getItem(i);
            if (!slot.m_41619_() && slot.m_41720_() == stack.m_41720_()) return true;
        }
        return false;
    }

    // Empties the slot holding exactly that stack.
    public void m_36057_(ItemStack stack) {
        for (int i = 0; i < getContainerSize(); i++) {
            if (getItem(i) == stack) {
                setItem(i, ItemStack.EMPTY);
                return;
            }
        }
    }
}
