/*
 * Defines the mod's tool tiers as constant ForgeTier instances, each giving a mining level,
 * durability, speed, attack bonus, enchantability, a block tag and a lazily built repair
 * ingredient. The constants hold no mutable state. The only ordering need comes from the
 * ingredient suppliers that read items from MaterialItemRegister, which may run only after those
 * items are registered. Tiers repaired with a field from Items do not depend on that order.
 */
package com.zaldator.terra_equipment.register;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.ForgeTier;

/**
 * The constants run roughly in ascending strength: level 1 for CACTUS, COPPER and TIN, 2 for LEAD
 * through GOLD, 3 for PLATINUM, BONE and FOSSIL, 4 for DEMONITE through CHLOROPHYTE and 5 for
 * LUMINITE. BONE and FOSSIL sit at the end of the class despite their level.
 */
public class ModTiers {
    /**
     * The supplier defers building the repair ingredient until it is first requested. This way the
     * RegistryObject.get() calls in later tiers run after registration, not while this class is
     * initialising, when get() would fail because the item is not yet present.
     */
    public static final Tier CACTUS = new ForgeTier(1, 220, 4.0F, 1.0F, 4, BlockTags.f_144286_, () -> {
        return Ingredient.m_43929_(new ItemLike[]{Items.f_41982_});
    });
    public static final Tier COPPER = new ForgeTier(1, 250, 4.0F, 1.0F, 5, BlockTags.f_144286_, () -> {
        return Ingredient.m_43929_(new ItemLike[]{Items.f_151052_});
    });
    public static final Tier TIN = new ForgeTier(1, 270, 4.0F, 1.0F, 6, BlockTags.f_144286_, () -> {
        return Ingredient.m_43929_(new ItemLike[]{MaterialItemRegister.TIN_INGOT.get()});
    });
    /**
     * The block tag argument follows the level: level 1 tiers pass f_144286_, level 2 tiers pass
     * f_144285_, and every tier from level 3 up, including LUMINITE at level 5, passes f_144284_.
     */
    public static final Tier LEAD = new ForgeTier(2, 304, 6.0F, 2.0F, 8, BlockTags.f_144285_, () -> {
        return Ingredient.m_43929_(new ItemLike[]{MaterialItemRegister.LEAD_INGOT.get()});
    });
    public static final Tier SILVER = new ForgeTier(2, 546, 6.0F, 2.0F, 9, BlockTags.f_144285_, () -> {
        return Ingredient.m_43929_(new ItemLike[]{MaterialItemRegister.SILVER_INGOT.get()});
    });
    public static final Tier TUNGSTEN = new ForgeTier(2, 890, 7.0F, 2.0F, 10, BlockTags.f_144285_, () -> {
        return Ingredient.m_43929_(new ItemLike[]{MaterialItemRegister.TUNGSTEN_INGOT.get()});
    });
    public static final Tier GOLD = new ForgeTier(2, 1600, 10.0F, 3.0F, 11, BlockTags.f_144285_, () -> {
        return Ingredient.m_43929_(new ItemLike[]{Items.f_42417_});
    });
    public static final Tier PLATINUM = new ForgeTier(3, 1661, 10.0F, 3.0F, 11, BlockTags.f_144284_, () -> {
        return Ingredient.m_43929_(new ItemLike[]{MaterialItemRegister.PLATINUM_INGOT.get()});
    });
    /**
     * Durability is fixed at 10000 for every level 4 and level 5 tier, so only speed, attack bonus
     * and enchantability rise, from DEMONITE's 24.0, 5.0 and 12 up to LUMINITE's 95.0, 38.0 and
     * 25. Ties also occur below this point: GOLD and PLATINUM both give enchantability 11.
     */
    public static final Tier DEMONITE = new ForgeTier(4, 10000, 24.0F, 5.0F, 12, BlockTags.f_144284_, () -> {
        return Ingredient.m_43929_(new ItemLike[]{MaterialItemRegister.DEMONITE_INGOT.get()});
    });
    public static final Tier CRIMTANE = new ForgeTier(4, 10000, 25.0F, 6.0F, 13, BlockTags.f_144284_, () -> {
        return Ingredient.m_43929_(new ItemLike[]{MaterialItemRegister.CRIMTANE_INGOT.get()});
    });
    public static final Tier HELLSTONE = new ForgeTier(4, 10000, 30.0F, 7.0F, 15, BlockTags.f_144284_, () -> {
        return Ingredient.m_43929_(new ItemLike[]{MaterialItemRegister.HELLSTONE_INGOT.get()});
    });
    public static final Tier COBALT = new ForgeTier(4, 10000, 31.0F, 8.0F, 15, BlockTags.f_144284_, () -> {
        return Ingredient.m_43929_(new ItemLike[]{MaterialItemRegister.COBALT_INGOT.get()});
    });
    public static final Tier PALLADIUM = new ForgeTier(4, 10000, 32.0F, 12.0F, 15, BlockTags.f_144284_, () -> {
        return Ingredient.m_43929_(new ItemLike[]{MaterialItemRegister.PALLADIUM_INGOT.get()});
    });
    public static final Tier MYTHRIL = new ForgeTier(4, 10000, 33.0F, 14.0F, 16, BlockTags.f_144284_, () -> {
        return Ingredient.m_43929_(new ItemLike[]{MaterialItemRegister.MYTHRIL_INGOT.get()});
    });
    public static final Tier ORICHALCUM = new ForgeTier(4, 10000, 34.0F, 16.0F, 16, BlockTags.f_144284_, () -> {
        return Ingredient.m_43929_(new ItemLike[]{MaterialItemRegister.ORICHALCUM_INGOT.get()});
    });
    public static final Tier ADAMANTITE = new ForgeTier(4, 10000, 35.0F, 22.0F, 17, BlockTags.f_144284_, () -> {
        return Ingredient.m_43929_(new ItemLike[]{MaterialItemRegister.ADAMANTITE_INGOT.get()});
    });
    public static final Tier TITANIUM = new ForgeTier(4, 10000, 36.0F, 24.0F, 18, BlockTags.f_144284_, () -> {
        return Ingredient.m_43929_(new ItemLike[]{MaterialItemRegister.TITANIUM_INGOT.get()});
    });
    public static final Tier HALLOWED = new ForgeTier(4, 10000, 46.0F, 25.0F, 19, BlockTags.f_144284_, () -> {
        return Ingredient.m_43929_(new ItemLike[]{MaterialItemRegister.HALLOWED_INGOT.get()});
    });
    public static final Tier CHLOROPHYTE = new ForgeTier(4, 10000, 47.0F, 26.0F, 20, BlockTags.f_144284_, () -> {
        return Ingredient.m_43929_(new ItemLike[]{MaterialItemRegister.CHLOROPHYTE_INGOT.get()});
    });
    public static final Tier LUMINITE = new ForgeTier(5, 10000, 95.0F, 38.0F, 25, BlockTags.f_144284_, () -> {
        return Ingredient.m_43929_(new ItemLike[]{MaterialItemRegister.LUMINITE_INGOT.get()});
    });
    public static final Tier BONE = new ForgeTier(3, 800, 7.0F, 2.5F, 12, BlockTags.f_144284_, () -> {
        return Ingredient.m_43929_(new ItemLike[]{MaterialItemRegister.dungeon_demon_bone.get()});
    });
    public static final Tier FOSSIL = new ForgeTier(3, 1000, 8.0F, 3.0F, 13, BlockTags.f_144284_, () -> {
        return Ingredient.m_43929_(new ItemLike[]{MaterialItemRegister.STURDY_FOSSIL.get()});
    });
}
