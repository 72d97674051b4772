// Stand-in for Minecraft's Items: the vanilla items the mod and the host name, registered as minecraft:<name>.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Blocks;

public class Items {
    public static final Item AIR = register("air", new Item(new Item.Properties()));
    public static final Item f_151052_ = register("copper_ingot", new Item(new Item.Properties()));
    public static final Item f_42417_ = register("gold_ingot", new Item(new Item.Properties()));
    public static final Item f_42416_ = register("iron_ingot", new Item(new Item.Properties()));
    public static final Item f_42415_ = register("diamond", new Item(new Item.Properties()));
    public static final Item NETHERITE_INGOT = register("netherite_ingot", new Item(new Item.Properties().m_41486_()));
    /**
     * Cactus, oak planks and pumpkin are plain items here, not block items as in vanilla, so they
     * place no block.
     */
    public static final Item f_41982_ = register("cactus", new Item(new Item.Properties()));
    public static final Item f_42647_ = register("oak_planks", new Item(new Item.Properties()));
    public static final Item f_42046_ = register("pumpkin", new Item(new Item.Properties()));
    public static final Item f_41999_ = register("obsidian", new BlockItem(Blocks.f_50080_, new Item.Properties()));
    public static final Item f_42412_ = register("arrow", new ArrowItem(new Item.Properties()));
    public static final Item BOW = register("bow", new BowItem(new Item.Properties().m_41503_(384)));
    public static final Item CROSSBOW = register("crossbow", new CrossbowItem(new Item.Properties().m_41503_(465)));
    public static final Item ENCHANTED_BOOK = register("enchanted_book", new Item(new Item.Properties().m_41487_(1)));

    private static Item register(String name, Item item) {
        return Registry.register(BuiltInRegistries.f_257033_, name, item);
    }
}
