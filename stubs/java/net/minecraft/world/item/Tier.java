// Stand-in for Minecraft's Tier (with Forge's block tag): the stats a tool material gives its tools.
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;

public interface Tier {
    int getUses();

    float getSpeed();

    float m_6631_();

    int getLevel();

    int getEnchantmentValue();

    Ingredient getRepairIngredient();

    default TagKey<Block> getTag() {
        return null;
    }
}
