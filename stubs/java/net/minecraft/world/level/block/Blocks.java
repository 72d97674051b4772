// Stand-in for Minecraft's Blocks: the vanilla blocks the mod and the host name, with vanilla's hardness, blast
// resistance, map colour and tool requirement, registered as minecraft:<name>.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.MapColor;

/**
 * Each block is a plain Block or LiquidBlock with only the listed properties; vanilla's sounds,
 * loot, collision settings and special block classes (such as emerald ore's experience drop) are
 * absent.
 */
public class Blocks {
    public static final Block AIR = register("air", new Block(Properties.of().air()));
    public static final Block STONE = register("stone", ore(MapColor.STONE, 1.5F, 6.0F));
    public static final Block WATER = register("water", new LiquidBlock(Fluids.WATER, Properties.of().m_284180_(MapColor.WATER).strength(100.0F)));
    public static final Block f_49991_ = register("lava", new LiquidBlock(Fluids.LAVA, Properties.of().m_284180_(MapColor.FIRE).strength(100.0F).m_60953_(state -> 15)));
    public static final Block f_49995_ = register("gold_ore", ore(MapColor.STONE, 3.0F, 3.0F));
    public static final Block f_152467_ = register("deepslate_gold_ore", ore(MapColor.DEEPSLATE, 4.5F, 3.0F));
    public static final Block f_49996_ = register("iron_ore", ore(MapColor.STONE, 3.0F, 3.0F));
    public static final Block f_152468_ = register("deepslate_iron_ore", ore(MapColor.DEEPSLATE, 4.5F, 3.0F));
    public static final Block f_152505_ = register("copper_ore", ore(MapColor.STONE, 3.0F, 3.0F));
    public static final Block f_152506_ = register("deepslate_copper_ore", ore(MapColor.DEEPSLATE, 4.5F, 3.0F));
    public static final Block f_152474_ = register("deepslate_diamond_ore", ore(MapColor.DEEPSLATE, 4.5F, 3.0F));
    public static final Block f_50264_ = register("emerald_ore", ore(MapColor.STONE, 3.0F, 3.0F));
    /**
     * A plain block in this stub, so it never oxidises as vanilla's copper block does.
     */
    public static final Block f_152504_ = register("copper_block", ore(MapColor.COLOR_ORANGE, 3.0F, 6.0F));
    public static final Block f_50075_ = register("iron_block", ore(MapColor.METAL, 5.0F, 6.0F));
    public static final Block f_50090_ = register("diamond_block", ore(MapColor.DIAMOND, 5.0F, 6.0F));
    public static final Block f_50080_ = register("obsidian", ore(MapColor.COLOR_BLACK, 50.0F, 1200.0F));
    public static final Block f_50722_ = register("ancient_debris", ore(MapColor.COLOR_BLACK, 30.0F, 1200.0F));

    // A block that drops only with the right tool.
    private static Block ore(MapColor color, float destroyTime, float explosionResistance) {
        return new Block(Properties.of().m_284180_(color).m_60999_().m_60913_(destroyTime, explosionResistance));
    }

    private static Block register(String name, Block block) {
        return Registry.register(BuiltInRegistries.BLOCK, name, block);
    }
}
