// Stand-in for Minecraft's Enchantments: the vanilla enchantments the mod and the host name.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;

/**
 * Each entry is a plain Enchantment with only a category and the main-hand slot: unlike vanilla,
 * there are no maximum levels, rarities or exclusions between enchantments.
 */
public class Enchantments {
    public static final Enchantment SHARPNESS = new Enchantment(EnchantmentCategory.WEAPON, EquipmentSlot.MAINHAND);
    public static final Enchantment f_44983_ = new Enchantment(EnchantmentCategory.WEAPON, EquipmentSlot.MAINHAND);
    public static final Enchantment BLOCK_EFFICIENCY = new Enchantment(EnchantmentCategory.DIGGER, EquipmentSlot.MAINHAND);
    public static final Enchantment f_44988_ = new Enchantment(EnchantmentCategory.BOW, EquipmentSlot.MAINHAND);
    public static final Enchantment f_44989_ = new Enchantment(EnchantmentCategory.BOW, EquipmentSlot.MAINHAND);
    public static final Enchantment f_44990_ = new Enchantment(EnchantmentCategory.BOW, EquipmentSlot.MAINHAND);
    public static final Enchantment f_44952_ = new Enchantment(EnchantmentCategory.BOW, EquipmentSlot.MAINHAND);
    public static final Enchantment f_44959_ = new Enchantment(EnchantmentCategory.CROSSBOW, EquipmentSlot.MAINHAND);
    public static final Enchantment f_44961_ = new Enchantment(EnchantmentCategory.CROSSBOW, EquipmentSlot.MAINHAND);
    public static final Enchantment QUICK_CHARGE = new Enchantment(EnchantmentCategory.CROSSBOW, EquipmentSlot.MAINHAND);
}
