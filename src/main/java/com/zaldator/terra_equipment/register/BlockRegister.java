/*
 * Registers the mod's blocks under the terra_equipment namespace and pairs each one with a
 * BlockItem of the same name in ArmorItemRegister.ZeroingITEM, also adding that item to
 * ArmorItemRegister.BlockItems. Each public static field is created at class initialization in
 * declaration order, but only as a deferred entry whose supplier runs later, when the registers
 * fire. Most blocks are plain copies of a vanilla block's properties, made by copyBlockRegister
 * through registryBlock and then registerBlockItem. HELLSTONE instead uses registerWithItem to
 * supply its own item factory. register(bus) must be called for any of these blocks to be
 * registered.
 */
package com.zaldator.terra_equipment.register;

import com.zaldator.terra_equipment.item.block.HellStoneBlock;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BlockRegister {
    /**
     * Must stay above every entry field, because static initializers run top to bottom and each
     * entry field calls register on it.
     */
    public static final DeferredRegister<Block> ZeroingBLOCK = DeferredRegister.create(ForgeRegistries.BLOCKS,"terra_equipment");

    //规定方块的BlockItem
    private static <T extends Block> RegistryObject<Item> registerBlockItem(String name, RegistryObject<T> block){
        // block.get() sits inside the supplier because the block exists only after the register
        // has fired. The item reuses the block's name, so each name appears once in each register.
        RegistryObject<Item> obj = ArmorItemRegister.ZeroingITEM.register(name,() ->
                new BlockItem(block.get(),new Item.Properties()));
        // Each block item is also recorded in the shared BlockItems list so other code can see
        // every item created here.
        ArmorItemRegister.BlockItems.add(obj);
        return obj;
    }

    //注册方块
    private static <T extends Block> RegistryObject<T> registryBlock(String name, Supplier<T> block){
        // The block entry is created before its item so that the item supplier can refer to
        // toReturn. Items made on this path always get default Item.Properties.
        RegistryObject<T> toReturn = ZeroingBLOCK.register(name,block);
        registerBlockItem(name,toReturn);
        return toReturn;
    }

    /**
     * Builds a new Block from a copy of the given block's properties, so the result behaves like
     * the source but is a separate registry entry; the copy is made only when the supplier runs.
     * Two calls with the same source, such as silver_ore and tungsten_ore with Blocks.f_49996_,
     * give blocks that differ only by registry name.
     */
    private static RegistryObject<Block> copyBlockRegister(String blockName, Block block) {
        return registryBlock(blockName, () ->
                new Block(BlockBehaviour.Properties.m_60926_(block)));
    }

    /**
     * Makes the same block and item pairing as registryBlock, but the caller builds the BlockItem
     * from the block, so the item properties can differ from the defaults. The factory is applied
     * only when the item register fires, after the block is available.
     */
    private static <T extends Block> RegistryObject<T> registerWithItem(
            String name,
            Supplier<T> blockSupplier,
            Function<T, BlockItem> blockItemFactory
    ) {
        RegistryObject<T> block = ZeroingBLOCK.register(name, blockSupplier);
        RegistryObject<Item> item = ArmorItemRegister.ZeroingITEM.register(name,
                () -> blockItemFactory.apply(block.get()));
        ArmorItemRegister.BlockItems.add(item);
        return block;
    }


    /**
     * Built with lava true, so breaking it leaves Blocks.f_49991_ behind. Its item adds m_41486_
     * to the default item properties, which the registryBlock path can't do.
     */
    public static final RegistryObject<Block> HELLSTONE = registerWithItem(
            "hellstone",
            () -> new HellStoneBlock(true),
            block -> new BlockItem(block, new Item.Properties().m_41486_())
    );

    //矿石
    public static final RegistryObject<Block> TIN_ORE = copyBlockRegister("tin_ore",Blocks.f_152505_);
    public static final RegistryObject<Block> DEEPSLATE_TIN_ORE = copyBlockRegister("deepslate_tin_ore",Blocks.f_152506_);
    public static final RegistryObject<Block> LEAD_ORE = copyBlockRegister("lead_ore",Blocks.f_49996_);
    public static final RegistryObject<Block> DEEPSLATE_LEAD_ORE = copyBlockRegister("deepslate_lead_ore",Blocks.f_152468_);
    public static final RegistryObject<Block> SILVER_ORE = copyBlockRegister("silver_ore",Blocks.f_49996_);
    public static final RegistryObject<Block> DEEPSLATE_SILVER_ORE = copyBlockRegister("deepslate_silver_ore",Blocks.f_152468_);
    public static final RegistryObject<Block> TUNGSTEN_ORE = copyBlockRegister("tungsten_ore",Blocks.f_49996_);
    public static final RegistryObject<Block> DEEPSLATE_TUNGSTEN_ORE = copyBlockRegister("deepslate_tungsten_ore",Blocks.f_152468_);
    public static final RegistryObject<Block> AMBER_ORE = copyBlockRegister("amber_ore",Blocks.f_49996_);
    public static final RegistryObject<Block> RED_SAND_AMBER_ORE = copyBlockRegister("red_sand_amber_ore",Blocks.f_49996_);
    public static final RegistryObject<Block> GELSTONE_ORE = copyBlockRegister("gelstone_ore",Blocks.f_49996_);
    public static final RegistryObject<Block> SPORE_ROOT_BLOCK = copyBlockRegister("spore_root_block",Blocks.f_49996_);
    public static final RegistryObject<Block> PLATINUM_ORE = copyBlockRegister("platinum_ore",Blocks.f_49995_);
    public static final RegistryObject<Block> DEEPSLATE_PLATINUM_ORE = copyBlockRegister("deepslate_platinum_ore",Blocks.f_152467_);
    public static final RegistryObject<Block> RUBY_ORE = copyBlockRegister("ruby_ore",Blocks.f_49996_);
    public static final RegistryObject<Block> DEEPSLATE_RUBY_ORE = copyBlockRegister("deepslate_ruby_ore",Blocks.f_152468_);
    public static final RegistryObject<Block> TOPAZ_ORE = copyBlockRegister("topaz_ore",Blocks.f_49996_);
    public static final RegistryObject<Block> DEEPSLATE_TOPAZ_ORE = copyBlockRegister("deepslate_topaz_ore",Blocks.f_152474_);
    public static final RegistryObject<Block> JADE_ORE = copyBlockRegister("jade_ore",Blocks.f_50264_);
    public static final RegistryObject<Block> DEEPSLATE_JADE_ORE = copyBlockRegister("deepslate_jade_ore",Blocks.f_152474_);
    public static final RegistryObject<Block> SAPPHIRE_ORE = copyBlockRegister("sapphire_ore",Blocks.f_49996_);
    public static final RegistryObject<Block> DEEPSLATE_SAPPHIRE_ORE = copyBlockRegister("deepslate_sapphire_ore",Blocks.f_152474_);
    public static final RegistryObject<Block> AMETHYST_ORE = copyBlockRegister("amethyst_ore",Blocks.f_49996_);
    public static final RegistryObject<Block> DEEPSLATE_AMETHYST_ORE = copyBlockRegister("deepslate_amethyst_ore",Blocks.f_152474_);
    public static final RegistryObject<Block> marine_gravel = copyBlockRegister("marine_gravel",Blocks.f_49996_);
    public static final RegistryObject<Block> desert_fossil = copyBlockRegister("desert_fossil",Blocks.f_49996_);
    public static final RegistryObject<Block> OPAL_ORE = copyBlockRegister("opal_ore",Blocks.f_49996_);
    public static final RegistryObject<Block> COLD_CRYSTAL_ORE = copyBlockRegister("cold_crystal_ore",Blocks.f_49996_);
    public static final RegistryObject<Block> WINTER_MARROW_BLOCK = copyBlockRegister("winter_marrow_block",Blocks.f_49996_);
    public static final RegistryObject<Block> DEMONITE_ORE = copyBlockRegister("demonite_ore",Blocks.f_49996_);
    public static final RegistryObject<Block> DEEPSLATE_DEMONITE_ORE = copyBlockRegister("deepslate_demonite_ore",Blocks.f_152468_);
    public static final RegistryObject<Block> CRIMTANE_ORE = copyBlockRegister("crimtane_ore",Blocks.f_49996_);
    public static final RegistryObject<Block> DEEPSLATE_CRIMTANE_ORE = copyBlockRegister("deepslate_crimtane_ore",Blocks.f_152468_);
    /**
     * These entries copy Blocks.f_50722_, the same source that HellStoneBlock's properties start
     * from, so they take its settings rather than those of the ore blocks above.
     */
    public static final RegistryObject<Block> DEEPSLATE_COBALT_ORE = copyBlockRegister("deepslate_cobalt_ore",Blocks.f_50722_);
    public static final RegistryObject<Block> DEEPSLATE_PALLADIUM_ORE = copyBlockRegister("deepslate_palladium_ore",Blocks.f_50722_);
    public static final RegistryObject<Block> DEEPSLATE_MYTHRIL_ORE = copyBlockRegister("deepslate_mythril_ore",Blocks.f_50722_);
    public static final RegistryObject<Block> DEEPSLATE_ORICHALCUM_ORE = copyBlockRegister("deepslate_orichalcum_ore",Blocks.f_50722_);
    public static final RegistryObject<Block> DEEPSLATE_ADAMANTITE_ORE = copyBlockRegister("deepslate_adamantite_ore",Blocks.f_50722_);
    public static final RegistryObject<Block> DEEPSLATE_TITANIUM_ORE = copyBlockRegister("deepslate_titanium_ore",Blocks.f_50722_);
    public static final RegistryObject<Block> CHLOROPHYTE_ORE = copyBlockRegister("chlorophyte_ore",Blocks.f_50722_);

    //方块
    public static final RegistryObject<Block> TIN_BLOCK = copyBlockRegister("tin_block",Blocks.f_152504_);
    public static final RegistryObject<Block> LEAD_BLOCK = copyBlockRegister("lead_block",Blocks.f_49996_);
    public static final RegistryObject<Block> SILVER_BLOCK = copyBlockRegister("silver_block",Blocks.f_50075_);
    public static final RegistryObject<Block> TUNGSTEN_BLOCK = copyBlockRegister("tungsten_block",Blocks.f_50075_);
    public static final RegistryObject<Block> PLATINUM_BLOCK = copyBlockRegister("platinum_block",Blocks.f_50090_);
    public static final RegistryObject<Block> STURDY_FOSSIL_BLOCK = copyBlockRegister("sturdy_fossil_block",Blocks.f_50722_);
    public static final RegistryObject<Block> OPAL_BLOCK = copyBlockRegister("opal_block",Blocks.f_50722_);
    public static final RegistryObject<Block> GELSTONE_BLOCK = copyBlockRegister("gelstone_block",Blocks.f_50722_);
    public static final RegistryObject<Block> COLD_CRYSTAL_BLOCK = copyBlockRegister("cold_crystal_block",Blocks.f_50722_);
    public static final RegistryObject<Block> DEMONITE_BLOCK = copyBlockRegister("demonite_block",Blocks.f_50722_);
    public static final RegistryObject<Block> CRIMTANE_BLOCK = copyBlockRegister("crimtane_block",Blocks.f_50722_);
    public static final RegistryObject<Block> METEORITE_BLOCK = copyBlockRegister("meteorite_block",Blocks.f_50722_);

    /**
     * Returns the m_7325_ value of Blocks.f_50080_ plus the argument: an extra of 0 returns the
     * base value unchanged, and a negative extra lowers it. It reads the vanilla block directly,
     * so it doesn't depend on anything registered here.
     */
    public static float getObsidianBasedExplosionResistance(float extraResistance) {
        return Blocks.f_50080_.m_7325_() + extraResistance;
    }

    //注册在总线上的方法
    public static void register(IEventBus bus){
        // Only the block register is attached to the bus here; the items queued by this class are
        // held in ArmorItemRegister.ZeroingITEM, which this method doesn't attach.
        ZeroingBLOCK.register(bus);
    }
}
