// Stand-in for Minecraft's EnchantmentCategory: which items an enchantment's category can go on.
package net.minecraft.world.item.enchantment;

import java.util.function.Predicate;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;

public enum EnchantmentCategory {
    ARMOR(item -> item instanceof ArmorItem),
    ARMOR_FEET(item -> item instanceof ArmorItem armor && armor.getType() == ArmorItem.Type.BOOTS),
    ARMOR_LEGS(item -> item instanceof ArmorItem armor && armor.getType() == ArmorItem.Type.LEGGINGS),
    ARMOR_CHEST(item -> item instanceof ArmorItem armor && armor.getType() == ArmorItem.Type.CHESTPLATE),
    ARMOR_HEAD(item -> item instanceof ArmorItem armor && armor.getType() == ArmorItem.Type.HELMET),
    WEAPON(item -> item instanceof SwordItem),
    DIGGER(item -> item instanceof DiggerItem),
    BREAKABLE(Item::canBeDepleted),
    BOW(item -> item instanceof BowItem),
    CROSSBOW(item -> item instanceof CrossbowItem);

    private final Predicate<Item> canEnchant;

    EnchantmentCategory(Predicate<Item> canEnchant) {
        this.canEnchant = canEnchant;
    }

    public boolean canEnchant(Item item) {
        return canEnchant.test(item);
    }
}
