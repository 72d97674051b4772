/*
 * Supplies the stats for the mod's armour items as enum constants that implement ArmorMaterial.
 * Each constant stores its seven constructor arguments as they are, and the overridden getters
 * hand them back. Values that differ per piece go through index(), which turns the armour type
 * into a position in the helmet-to-boots order. Durability is computed instead: a fixed base table
 * times the stored multiplier. The repair ingredient and the name are produced on each call, the
 * first from the stored supplier and the second from the constant's own name.
 */
package com.zaldator.terra_equipment.register;

import java.util.Locale;
import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

/**
 * The mod's armour materials. The name is the constant's name in lower case; tooltips build
 * "tooltip.terra_equipment.<name>.suit_text" from it. Stats rise with the tier as in ModTiers.
 * Arguments: durability multiplier, defence (helmet, chestplate, leggings, boots), enchantability,
 * equip sound, toughness, knockback resistance, repair item.
 */
public enum ModArmorMaterials implements ArmorMaterial {
    // Pre-hardmode sets, weakest first
    PLANK_ARMOR_MATERIALS(5, new int[]{1, 2, 1, 1}, 3, SoundEvents.f_11678_, 0.0F, 0.0F, () -> Items.f_42647_),
    /**
     * CACTUS and PUMPKIN carry identical numbers and differ only in their repair item.
     */
    CACTUS_ARMOR_MATERIALS(6, new int[]{1, 2, 2, 1}, 4, SoundEvents.f_11678_, 0.0F, 0.0F, () -> Items.f_41982_),
    PUMPKIN_ARMOR_MATERIALS(6, new int[]{1, 2, 2, 1}, 4, SoundEvents.f_11678_, 0.0F, 0.0F, () -> Items.f_42046_),
    MINING_ARMOR_MATERIALS(8, new int[]{1, 2, 1, 1}, 6, SoundEvents.f_11677_, 0.0F, 0.0F, () -> Items.f_42416_),
    COPPER_ARMOR_MATERIALS(8, new int[]{1, 3, 2, 1}, 5, SoundEvents.f_11677_, 0.0F, 0.0F, () -> Items.f_151052_),
    TIN_ARMOR_MATERIALS(9, new int[]{1, 3, 2, 1}, 6, SoundEvents.f_11677_, 0.0F, 0.0F, () -> MaterialItemRegister.TIN_INGOT.get()),
    LEAD_ARMOR_MATERIALS(11, new int[]{2, 4, 3, 1}, 8, SoundEvents.f_11677_, 0.0F, 0.0F, () -> MaterialItemRegister.LEAD_INGOT.get()),
    SILVER_ARMOR_MATERIALS(12, new int[]{2, 4, 3, 2}, 9, SoundEvents.f_11677_, 0.0F, 0.0F, () -> MaterialItemRegister.SILVER_INGOT.get()),
    NINJA_ARMOR_MATERIALS(10, new int[]{2, 4, 3, 1}, 10, SoundEvents.f_11678_, 0.0F, 0.0F, () -> MaterialItemRegister.SILK.get()),
    TUNGSTEN_ARMOR_MATERIALS(13, new int[]{2, 5, 4, 2}, 10, SoundEvents.f_11677_, 0.0F, 0.0F, () -> MaterialItemRegister.TUNGSTEN_INGOT.get()),
    GOLDEN_ARMOR_MATERIALS(14, new int[]{2, 5, 4, 2}, 11, SoundEvents.f_11677_, 0.0F, 0.0F, () -> Items.f_42417_),
    /**
     * GLADIATOR repeats GOLDEN's arguments exactly, repair item included, so the two materials
     * differ only in name.
     */
    GLADIATOR_ARMOR_MATERIALS(14, new int[]{2, 5, 4, 2}, 11, SoundEvents.f_11677_, 0.0F, 0.0F, () -> Items.f_42417_),
    PLATINUM_ARMOR_MATERIALS(15, new int[]{2, 6, 5, 2}, 11, SoundEvents.f_11677_, 0.0F, 0.0F, () -> MaterialItemRegister.PLATINUM_INGOT.get()),
    /**
     * FOSSIL has GOLDEN's multiplier and defence but a higher enchantability, 13 instead of 11.
     */
    FOSSIL_ARMOR_MATERIALS(14, new int[]{2, 5, 4, 2}, 13, SoundEvents.f_11677_, 0.0F, 0.0F, () -> MaterialItemRegister.STURDY_FOSSIL.get()),
    BEE_ARMOR_MATERIALS(14, new int[]{2, 5, 4, 2}, 12, SoundEvents.f_11678_, 0.0F, 0.0F, () -> MaterialItemRegister.ROYAL_WAX.get()),
    JUNGLE_ARMOR_MATERIALS(15, new int[]{2, 5, 4, 2}, 12, SoundEvents.f_11678_, 0.0F, 0.0F, () -> MaterialItemRegister.JUNGLE_SPORE.get()),
    OBSIDIAN_ARMOR_MATERIALS(16, new int[]{2, 6, 5, 2}, 12, SoundEvents.f_11677_, 0.0F, 0.0F, () -> Items.f_41999_),
    /**
     * Toughness starts here: every set above gives 0, these two give 0.5, the next five give 1.0
     * and MOLTEN gives 2.0.
     */
    SPORE_ROOT_ARMOR_MATERIALS(17, new int[]{2, 6, 5, 2}, 13, SoundEvents.f_11678_, 0.5F, 0.0F, () -> MaterialItemRegister.SPORE_ROOT.get()),
    COLD_CRYSTAL_ARMOR_MATERIALS(17, new int[]{2, 6, 5, 2}, 13, SoundEvents.f_11677_, 0.5F, 0.0F, () -> MaterialItemRegister.COLD_CRYSTAL.get()),
    SHADOW_ARMOR_MATERIALS(18, new int[]{3, 6, 5, 2}, 12, SoundEvents.f_11677_, 1.0F, 0.0F, () -> MaterialItemRegister.DEMONITE_INGOT.get()),
    CRIMSON_ARMOR_MATERIALS(18, new int[]{3, 6, 5, 2}, 13, SoundEvents.f_11677_, 1.0F, 0.0F, () -> MaterialItemRegister.CRIMTANE_INGOT.get()),
    NECRO_ARMOR_MATERIALS(18, new int[]{3, 6, 5, 2}, 12, SoundEvents.f_11677_, 1.0F, 0.0F, () -> MaterialItemRegister.dungeon_demon_bone.get()),
    HEIM_ARMOR_MATERIALS(18, new int[]{3, 6, 5, 2}, 13, SoundEvents.f_11677_, 1.0F, 0.0F, () -> MaterialItemRegister.HEIM.get()),
    /**
     * TIKI is repaired with the same item as JUNGLE, JUNGLE_SPORE.
     */
    TIKI_ARMOR_MATERIALS(20, new int[]{3, 7, 5, 2}, 14, SoundEvents.f_11678_, 1.0F, 0.0F, () -> MaterialItemRegister.JUNGLE_SPORE.get()),
    MOLTEN_ARMOR_MATERIALS(22, new int[]{3, 7, 6, 3}, 15, SoundEvents.f_11677_, 2.0F, 0.0F, () -> MaterialItemRegister.HELLSTONE_INGOT.get()),
    // Gem robes (chest pieces)
    AMBER_ROBE_ARMOR_MATERIAL(10, new int[]{1, 3, 2, 1}, 12, SoundEvents.f_11678_, 0.0F, 0.0F, () -> MaterialItemRegister.AMBER.get()),
    /**
     * Every robe material uses AMBER's numbers; only the repair item changes.
     */
    AMETHYST_ROBE_ARMOR_MATERIAL(10, new int[]{1, 3, 2, 1}, 12, SoundEvents.f_11678_, 0.0F, 0.0F, () -> MaterialItemRegister.AMETHYST.get()),
    TOPAZ_ROBE_ARMOR_MATERIAL(10, new int[]{1, 3, 2, 1}, 12, SoundEvents.f_11678_, 0.0F, 0.0F, () -> MaterialItemRegister.TOPAZ.get()),
    SAPPHIRE_ROBE_ARMOR_MATERIAL(10, new int[]{1, 3, 2, 1}, 12, SoundEvents.f_11678_, 0.0F, 0.0F, () -> MaterialItemRegister.SAPPHIRE.get()),
    EMERALD_ROBE_ARMOR_MATERIAL(10, new int[]{1, 3, 2, 1}, 12, SoundEvents.f_11678_, 0.0F, 0.0F, () -> MaterialItemRegister.JADE.get()),
    RUBY_ROBE_ARMOR_MATERIAL(10, new int[]{1, 3, 2, 1}, 12, SoundEvents.f_11678_, 0.0F, 0.0F, () -> MaterialItemRegister.RUBY.get()),
    DIAMOND_ROBE_ARMOR_MATERIAL(10, new int[]{1, 3, 2, 1}, 12, SoundEvents.f_11678_, 0.0F, 0.0F, () -> Items.f_42415_),
    // Hardmode ore sets; each head piece has its own material with the set's numbers
    COBALT_ARMOR_MATERIALS(25, new int[]{3, 7, 6, 3}, 15, SoundEvents.f_11677_, 2.0F, 0.0F, () -> MaterialItemRegister.COBALT_INGOT.get()),
    COBALT_HAT_MATERIAL(25, new int[]{3, 7, 6, 3}, 15, SoundEvents.f_11677_, 2.0F, 0.0F, () -> MaterialItemRegister.COBALT_INGOT.get()),
    COBALT_MASK_MATERIAL(25, new int[]{3, 7, 6, 3}, 15, SoundEvents.f_11677_, 2.0F, 0.0F, () -> MaterialItemRegister.COBALT_INGOT.get()),
    PALLADIUM_ARMOR_MATERIALS(26, new int[]{3, 7, 6, 3}, 15, SoundEvents.f_11677_, 2.0F, 0.0F, () -> MaterialItemRegister.PALLADIUM_INGOT.get()),
    PALLADIUM_HEADGEAR_MATERIAL(26, new int[]{3, 7, 6, 3}, 15, SoundEvents.f_11677_, 2.0F, 0.0F, () -> MaterialItemRegister.PALLADIUM_INGOT.get()),
    PALLADIUM_MASK_MATERIAL(26, new int[]{3, 7, 6, 3}, 15, SoundEvents.f_11677_, 2.0F, 0.0F, () -> MaterialItemRegister.PALLADIUM_INGOT.get()),
    MYTHRIL_ARMOR_MATERIALS(28, new int[]{3, 8, 6, 3}, 16, SoundEvents.f_11677_, 2.5F, 0.0F, () -> MaterialItemRegister.MYTHRIL_INGOT.get()),
    MYTHRIL_HAT_MATERIAL(28, new int[]{3, 8, 6, 3}, 16, SoundEvents.f_11677_, 2.5F, 0.0F, () -> MaterialItemRegister.MYTHRIL_INGOT.get()),
    MYTHRIL_HOOD_MATERIAL(28, new int[]{3, 8, 6, 3}, 16, SoundEvents.f_11677_, 2.5F, 0.0F, () -> MaterialItemRegister.MYTHRIL_INGOT.get()),
    ORICHALCUM_ARMOR_MATERIALS(29, new int[]{3, 8, 6, 3}, 16, SoundEvents.f_11677_, 2.5F, 0.0F, () -> MaterialItemRegister.ORICHALCUM_INGOT.get()),
    ORICHALCUM_HEADGEAR_MATERIAL(29, new int[]{3, 8, 6, 3}, 16, SoundEvents.f_11677_, 2.5F, 0.0F, () -> MaterialItemRegister.ORICHALCUM_INGOT.get()),
    ORICHALCUM_MASK_MATERIAL(29, new int[]{3, 8, 6, 3}, 16, SoundEvents.f_11677_, 2.5F, 0.0F, () -> MaterialItemRegister.ORICHALCUM_INGOT.get()),
    /**
     * ADAMANTITE is the first group with knockback resistance above 0, at 0.05.
     */
    ADAMANTITE_ARMOR_MATERIALS(31, new int[]{3, 8, 7, 3}, 17, SoundEvents.f_11677_, 3.0F, 0.05F, () -> MaterialItemRegister.ADAMANTITE_INGOT.get()),
    ADAMANTITE_HEADGEAR_MATERIAL(31, new int[]{3, 8, 7, 3}, 17, SoundEvents.f_11677_, 3.0F, 0.05F, () -> MaterialItemRegister.ADAMANTITE_INGOT.get()),
    ADAMANTITE_MASK_MATERIAL(31, new int[]{3, 8, 7, 3}, 17, SoundEvents.f_11677_, 3.0F, 0.05F, () -> MaterialItemRegister.ADAMANTITE_INGOT.get()),
    /**
     * The TITANIUM group has the enum's largest multiplier (33) and enchantability (18), and
     * shares the top toughness of 3.0 with ADAMANTITE.
     */
    TITANIUM_ARMOR_MATERIALS(33, new int[]{3, 8, 7, 3}, 18, SoundEvents.f_11677_, 3.0F, 0.1F, () -> MaterialItemRegister.TITANIUM_INGOT.get()),
    TITANIUM_HEADGEAR_MATERIAL(33, new int[]{3, 8, 7, 3}, 18, SoundEvents.f_11677_, 3.0F, 0.1F, () -> MaterialItemRegister.TITANIUM_INGOT.get()),
    TITANIUM_MASK_MATERIAL(33, new int[]{3, 8, 7, 3}, 18, SoundEvents.f_11677_, 3.0F, 0.1F, () -> MaterialItemRegister.TITANIUM_INGOT.get());

    private final int durabilityMultiplier;
    /**
     * Each constant keeps the array it was given, not a copy. Every array here has four entries,
     * matching the four indexes that index() can return.
     */
    private final int[] defense;
    private final int enchantability;
    private final SoundEvent sound;
    private final float toughness;
    private final float knockbackResistance;
    // A supplier, so the repair item (often a registry entry) is looked up only when asked for.
    private final Supplier<ItemLike> repairItem;

    /**
     * The constructor runs once per constant while the enum class initialises and only stores its
     * arguments. The defence array must hold at least four entries, because the defence getter
     * indexes it up to 3.
     */
    ModArmorMaterials(int durabilityMultiplier, int[] defense, int enchantability, SoundEvent sound,
                      float toughness, float knockbackResistance, Supplier<ItemLike> repairItem) {
        this.durabilityMultiplier = durabilityMultiplier;
        this.defense = defense;
        this.enchantability = enchantability;
        this.sound = sound;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
        this.repairItem = repairItem;
    }

    // Index into the defence array, in the order helmet, chestplate, leggings, boots.
    private static int index(ArmorItem.Type type) {
        // The switch expression covers every ArmorItem.Type constant, so no default branch is
        // needed; e.g. LEGGINGS gives 2.
        return switch (type) {
            case HELMET -> 0;
            case CHESTPLATE -> 1;
            case LEGGINGS -> 2;
            case BOOTS -> 3;
        };
    }

    @Override
    public int m_266425_(ArmorItem.Type type) {
        // Base durability per piece (helmet 11, chestplate 16, leggings 15, boots 13) × multiplier.
        int[] base = {11, 16, 15, 13};
        // Example: COPPER_ARMOR_MATERIALS has multiplier 8, so the helmet gets 11 × 8 = 88, the
        // chestplate 128, the leggings 120 and the boots 104. TITANIUM's multiplier of 33 gives a
        // chestplate of 16 × 33 = 528.
        return base[index(type)] * durabilityMultiplier;
    }

    @Override
    public int m_7366_(ArmorItem.Type type) {
        // Reads the defence slot for the piece; e.g. TIN, with {1, 3, 2, 1}, gives 3 for a
        // chestplate.
        return defense[index(type)];
    }

    @Override
    public int m_6646_() {
        return enchantability;
    }

    @Override
    public SoundEvent m_7344_() {
        return sound;
    }

    @Override
    public Ingredient m_6230_() {
        // A new single-item Ingredient is built from the supplier's result on every call.
        return Ingredient.m_43929_(repairItem.get());
    }

    @Override
    public String m_6082_() {
        // Locale.ROOT keeps the lower-casing independent of the system locale, so
        // TIN_ARMOR_MATERIALS becomes "tin_armor_materials" and COBALT_HAT_MATERIAL becomes
        // "cobalt_hat_material".
        return name().toLowerCase(Locale.ROOT);
    }

    @Override
    public float m_6651_() {
        return toughness;
    }

    /**
     * This is 0 for every constant except the adamantite group (0.05) and the titanium group
     * (0.1).
     */
    @Override
    public float m_6649_() {
        return knockbackResistance;
    }
}
