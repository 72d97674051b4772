// Stand-in for Minecraft's BlockTags: the tool-level tags the mod's tiers name.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public final class BlockTags {
    public static final TagKey<Block> f_144284_ = TagKey.create(Registries.BLOCK, new ResourceLocation("needs_diamond_tool"));
    public static final TagKey<Block> f_144285_ = TagKey.create(Registries.BLOCK, new ResourceLocation("needs_iron_tool"));
    public static final TagKey<Block> f_144286_ = TagKey.create(Registries.BLOCK, new ResourceLocation("needs_stone_tool"));
}
