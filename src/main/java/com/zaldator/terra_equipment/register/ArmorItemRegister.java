/*
 * Declares, at class initialization, every armor piece and robe the mod adds as a deferred Item
 * registration in the terra_equipment namespace. Each returned handle is kept in a public static
 * final field and, in declaration order, in the ArmorItems list. Each entry goes through
 * registerCommonMaterials, which queues a name and a constructor lambda on ZeroingITEM; nothing is
 * built until the bus passed to register fires the registry event and the register runs the
 * lambdas. The first use of the class, such as the call to register, runs every static initializer
 * from top to bottom, so all entries are queued before ZeroingITEM is attached to the bus, and
 * ZeroingITEM and ArmorItems must be initialized above the first entry that uses them. Most sets
 * are four pieces (helmet, chestplate, leggings, boots) sharing one model path, one texture path
 * and one material; six sets add two extra head-slot pieces with materials of their own, and seven
 * robes fill only the chest slot.
 */
package com.zaldator.terra_equipment.register;

import com.zaldator.terra_equipment.item.armor.BeeSuit;
import com.zaldator.terra_equipment.item.armor.ColdCrystalSuit;
import com.zaldator.terra_equipment.item.armor.CrimsonSuit;
import com.zaldator.terra_equipment.item.armor.CustomArmorItem;
import com.zaldator.terra_equipment.item.armor.FossilSuit;
import com.zaldator.terra_equipment.item.armor.HeimSuit;
import com.zaldator.terra_equipment.item.armor.JungleSuit;
import com.zaldator.terra_equipment.item.armor.MiningSuit;
import com.zaldator.terra_equipment.item.armor.MoltenSuit;
import com.zaldator.terra_equipment.item.armor.NecroSuit;
import com.zaldator.terra_equipment.item.armor.NinjaSuit;
import com.zaldator.terra_equipment.item.armor.ObsidianSuit;
import com.zaldator.terra_equipment.item.armor.ShadowSuit;
import com.zaldator.terra_equipment.item.armor.SporeRootSuit;
import com.zaldator.terra_equipment.item.armor.TikiSuit;
import com.zaldator.terra_equipment.item.armor.robe.AmberRobe;
import com.zaldator.terra_equipment.item.armor.robe.AmethystRobe;
import com.zaldator.terra_equipment.item.armor.robe.DiamondRobe;
import com.zaldator.terra_equipment.item.armor.robe.JadeRobe;
import com.zaldator.terra_equipment.item.armor.robe.RubyRobe;
import com.zaldator.terra_equipment.item.armor.robe.SapphireRobe;
import com.zaldator.terra_equipment.item.armor.robe.TopazRobe;
import com.zaldator.terra_equipment.item.armor.up.AdamantiteArmorSuit;
import com.zaldator.terra_equipment.item.armor.up.AdamantiteHeadgear;
import com.zaldator.terra_equipment.item.armor.up.AdamantiteMask;
import com.zaldator.terra_equipment.item.armor.up.CobaltArmorSuit;
import com.zaldator.terra_equipment.item.armor.up.CobaltHat;
import com.zaldator.terra_equipment.item.armor.up.CobaltMask;
import com.zaldator.terra_equipment.item.armor.up.MythrilArmorSuit;
import com.zaldator.terra_equipment.item.armor.up.MythrilHat;
import com.zaldator.terra_equipment.item.armor.up.MythrilHood;
import com.zaldator.terra_equipment.item.armor.up.OrichalcumArmorSuit;
import com.zaldator.terra_equipment.item.armor.up.OrichalcumHeadgear;
import com.zaldator.terra_equipment.item.armor.up.OrichalcumMask;
import com.zaldator.terra_equipment.item.armor.up.PalladiumArmorSuit;
import com.zaldator.terra_equipment.item.armor.up.PalladiumHeadgear;
import com.zaldator.terra_equipment.item.armor.up.PalladiumMask;
import com.zaldator.terra_equipment.item.armor.up.TitaniumArmorSuit;
import com.zaldator.terra_equipment.item.armor.up.TitaniumHeadgear;
import com.zaldator.terra_equipment.item.armor.up.TitaniumMask;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static members; reading any handle field from another class triggers class
 * initialization, which runs the whole registration block below if it has not run yet.
 */
public class ArmorItemRegister {
    //注册表
    public static final DeferredRegister<Item> ZeroingITEM = DeferredRegister.create(Registries.f_256913_, "terra_equipment");
    
    /**
     * Starts empty and is not touched by registerCommonMaterials; only ArmorItems receives the
     * handles created in this class.
     */
    public static List<RegistryObject<Item>> BlockItems = new ArrayList<>();

    /**
     * Attaches ZeroingITEM to the bus so that, when the bus fires the registry event, the register
     * runs each queued supplier and binds the matching RegistryObject. Calling this static method
     * completes class initialization first, so every entry below is already queued before the body
     * runs.
     */
    public static void register(IEventBus eventBus) {
        // Until that event has run, get() on any handle here throws because nothing is bound yet;
        // isPresent() reports whether a handle has been bound. The bus passed in has to be the one
        // that carries this mod's registry events, or the suppliers never run.
        ZeroingITEM.register(eventBus);
    }

    /**
     * Filled as a side effect of each registerCommonMaterials call, in the order the fields are
     * declared; class initialization leaves MINING_HELMET at index 0 and AMBER_ROBE at index 142.
     * It must stay declared above the first handle field: static initializers run top to bottom,
     * and if this line came later the first add would hit a null list and class loading would fail
     * with ExceptionInInitializerError.
     */
    public static List<RegistryObject<Item>> ArmorItems = new ArrayList<>();

    //这个方法是什么?
    //ZeroingITEM.register把(名字和物品供应商)注册成一个像工厂一样的东西RegistryObject<>,
    //它可以在恰当的时候,把一个物品给构造出来
    //注册后的对象同时加入ArmorItems列表
    public static RegistryObject<Item> registerCommonMaterials(DeferredRegister<Item> register,String name, Supplier<? extends Item> sup) {
        // The supplier is not run here. DeferredRegister calls it when the item registry event
        // fires, so the armor constructors, and the ModArmorMaterials fields read inside each
        // lambda, are first touched at that time. name becomes the path of the item id under the
        // register's namespace; for example, "mining_helmet" on ZeroingITEM gives
        // terra_equipment:mining_helmet. It may only use the characters a resource-location path
        // allows: lowercase letters, digits, '_', '-', '.' and '/'. Registering the same name
        // twice on one register throws here, before anything is added to the list.
        RegistryObject<Item> object= register.register(name, sup);
        // Stores the handle, not an item, so code walking this list must wait for the registry
        // event before calling get() on its entries. Every call adds exactly one entry, whichever
        // register was passed in.
        ArmorItems.add(object);
        // Returns the same handle that was just added, so a static field and its ArmorItems entry
        // are one object and can be compared by identity.
        return object;
    }

    
    //矿工
    public static final RegistryObject<Item> MINING_HELMET = registerCommonMaterials(ZeroingITEM,
            "mining_helmet", () -> new MiningSuit("geo/item/armor/mining_armor.geo.json",
            "textures/item/armor/mining_armor.png", ModArmorMaterials.MINING_ARMOR_MATERIALS, ArmorItem.Type.HELMET, new Item.Properties().m_41487_(1)));
    /**
     * The mining set builds MiningSuit rather than CustomArmorItem; its four pieces, ArmorItems
     * indices 0 to 3, differ only in registry name and ArmorItem.Type, sharing one geo path, one
     * texture path and MINING_ARMOR_MATERIALS.
     */
    public static final RegistryObject<Item> MINING_CHESTPLATE = registerCommonMaterials(ZeroingITEM,
            "mining_chestplate", () -> new MiningSuit("geo/item/armor/mining_armor.geo.json",
            "textures/item/armor/mining_armor.png", ModArmorMaterials.MINING_ARMOR_MATERIALS, ArmorItem.Type.CHESTPLATE, new Item.Properties( ).m_41487_(1)));
    /**
     * Each lambda makes its own new Item.Properties with m_41487_(1), so no properties object is
     * shared between items, and changing one entry's properties chain leaves every other entry as
     * it was.
     */
    public static final RegistryObject<Item> MINING_LEGGINGS = registerCommonMaterials(ZeroingITEM,
            "mining_leggings", () -> new MiningSuit("geo/item/armor/mining_armor.geo.json",
            "textures/item/armor/mining_armor.png", ModArmorMaterials.MINING_ARMOR_MATERIALS, ArmorItem.Type.LEGGINGS, new Item.Properties( ).m_41487_(1)));
    /**
     * Should the MiningSuit constructor throw, the error appears while the register works through
     * the registry event rather than while this field is set, so class loading still succeeds and
     * the failure surfaces later.
     */
    public static final RegistryObject<Item> MINING_BOOTS = registerCommonMaterials(ZeroingITEM,
            "mining_boots", () -> new MiningSuit("geo/item/armor/mining_armor.geo.json",
            "textures/item/armor/mining_armor.png", ModArmorMaterials.MINING_ARMOR_MATERIALS, ArmorItem.Type.BOOTS, new Item.Properties( ).m_41487_(1)));
    
    //橡木
    public static final RegistryObject<Item> PLANK_HELMET = registerCommonMaterials(ZeroingITEM,
            "plank_helmet", () -> new CustomArmorItem("geo/item/armor/plank_armor.geo.json",
            "textures/item/armor/plank_armor.png", ModArmorMaterials.PLANK_ARMOR_MATERIALS, ArmorItem.Type.HELMET, new Item.Properties( ).m_41487_(1)));
    /**
     * Plank is the first set built directly from CustomArmorItem, taking ArmorItems indices 4 to 7
     * with PLANK_ARMOR_MATERIALS.
     */
    public static final RegistryObject<Item> PLANK_CHESTPLATE = registerCommonMaterials(ZeroingITEM,
            "plank_chestplate", () -> new CustomArmorItem("geo/item/armor/plank_armor.geo.json",
            "textures/item/armor/plank_armor.png", ModArmorMaterials.PLANK_ARMOR_MATERIALS, ArmorItem.Type.CHESTPLATE, new Item.Properties( ).m_41487_(1)));
    /**
     * The equipment slot comes only from the ArmorItem.Type argument and nothing checks it against
     * the name: plank_leggings is leg armor because it passes LEGGINGS, not because of its id.
     */
    public static final RegistryObject<Item> PLANK_LEGGINGS = registerCommonMaterials(ZeroingITEM,
            "plank_leggings", () -> new CustomArmorItem("geo/item/armor/plank_armor.geo.json",
            "textures/item/armor/plank_armor.png", ModArmorMaterials.PLANK_ARMOR_MATERIALS, ArmorItem.Type.LEGGINGS, new Item.Properties( ).m_41487_(1)));
    /**
     * A name repeated from an earlier entry would throw inside this static initializer, which Java
     * turns into ExceptionInInitializerError on first use of the class, leaving every field of it
     * unusable.
     */
    public static final RegistryObject<Item> PLANK_BOOTS = registerCommonMaterials(ZeroingITEM,
            "plank_boots", () -> new CustomArmorItem("geo/item/armor/plank_armor.geo.json",
            "textures/item/armor/plank_armor.png", ModArmorMaterials.PLANK_ARMOR_MATERIALS, ArmorItem.Type.BOOTS, new Item.Properties( ).m_41487_(1)));


    //仙人掌
    public static final RegistryObject<Item> CACTUS_HELMET = registerCommonMaterials(ZeroingITEM,
            "cactus_helmet", () -> new CustomArmorItem("geo/item/armor/cactus_armor.geo.json",
            "textures/item/armor/cactus_armor.png", ModArmorMaterials.CACTUS_ARMOR_MATERIALS, ArmorItem.Type.HELMET, new Item.Properties( ).m_41487_(1)));
    /**
     * Cactus pieces, indices 8 to 11, are CustomArmorItem with CACTUS_ARMOR_MATERIALS; one geo
     * file and one texture serve all four slots.
     */
    public static final RegistryObject<Item> CACTUS_CHESTPLATE = registerCommonMaterials(ZeroingITEM,
            "cactus_chestplate", () -> new CustomArmorItem("geo/item/armor/cactus_armor.geo.json",
            "textures/item/armor/cactus_armor.png", ModArmorMaterials.CACTUS_ARMOR_MATERIALS, ArmorItem.Type.CHESTPLATE, new Item.Properties( ).m_41487_(1)));
    /**
     * The geo and texture strings go to the constructor exactly as written, relative paths with no
     * namespace prefix; how they are resolved is decided inside CustomArmorItem.
     */
    public static final RegistryObject<Item> CACTUS_LEGGINGS = registerCommonMaterials(ZeroingITEM,
            "cactus_leggings", () -> new CustomArmorItem("geo/item/armor/cactus_armor.geo.json",
            "textures/item/armor/cactus_armor.png", ModArmorMaterials.CACTUS_ARMOR_MATERIALS, ArmorItem.Type.LEGGINGS, new Item.Properties( ).m_41487_(1)));
    /**
     * Changing a registry name such as cactus_boots changes the item id, so saved worlds, recipes
     * and tags that stored the old id will no longer match this item.
     */
    public static final RegistryObject<Item> CACTUS_BOOTS = registerCommonMaterials(ZeroingITEM,
            "cactus_boots", () -> new CustomArmorItem("geo/item/armor/cactus_armor.geo.json",
            "textures/item/armor/cactus_armor.png", ModArmorMaterials.CACTUS_ARMOR_MATERIALS, ArmorItem.Type.BOOTS, new Item.Properties( ).m_41487_(1)));

    //铜
    public static final RegistryObject<Item> COPPER_HELMET = registerCommonMaterials(ZeroingITEM,
            "copper_helmet", () -> new CustomArmorItem("geo/item/armor/copper_armor.geo.json",
            "textures/item/armor/copper_armor.png", ModArmorMaterials.COPPER_ARMOR_MATERIALS, ArmorItem.Type.HELMET, new Item.Properties( ).m_41487_(1)));
    /**
     * Copper, indices 12 to 15, follows the same plain pattern: CustomArmorItem,
     * COPPER_ARMOR_MATERIALS and the copper_armor model and texture.
     */
    public static final RegistryObject<Item> COPPER_CHESTPLATE = registerCommonMaterials(ZeroingITEM,
            "copper_chestplate", () -> new CustomArmorItem("geo/item/armor/copper_armor.geo.json",
            "textures/item/armor/copper_armor.png", ModArmorMaterials.COPPER_ARMOR_MATERIALS, ArmorItem.Type.CHESTPLATE, new Item.Properties( ).m_41487_(1)));
    /**
     * CHESTPLATE makes this the chest-slot piece; HELMET, LEGGINGS and BOOTS likewise map to the
     * head, legs and feet slots.
     */
    public static final RegistryObject<Item> COPPER_LEGGINGS = registerCommonMaterials(ZeroingITEM,
            "copper_leggings", () -> new CustomArmorItem("geo/item/armor/copper_armor.geo.json",
            "textures/item/armor/copper_armor.png", ModArmorMaterials.COPPER_ARMOR_MATERIALS, ArmorItem.Type.LEGGINGS, new Item.Properties( ).m_41487_(1)));
    /**
     * Handles are typed RegistryObject<Item>, so code that needs CustomArmorItem members must cast
     * what get() returns, even though this lambda only ever builds a CustomArmorItem.
     */
    public static final RegistryObject<Item> COPPER_BOOTS = registerCommonMaterials(ZeroingITEM,
            "copper_boots", () -> new CustomArmorItem("geo/item/armor/copper_armor.geo.json",
            "textures/item/armor/copper_armor.png", ModArmorMaterials.COPPER_ARMOR_MATERIALS, ArmorItem.Type.BOOTS, new Item.Properties( ).m_41487_(1)));


    //锡
    public static final RegistryObject<Item> TIN_HELMET = registerCommonMaterials(ZeroingITEM,
            "tin_helmet", () -> new CustomArmorItem("geo/item/armor/tin_armor.geo.json",
            "textures/item/armor/tin_armor.png", ModArmorMaterials.TIN_ARMOR_MATERIALS, ArmorItem.Type.HELMET, new Item.Properties( ).m_41487_(1)));
    /**
     * Tin, indices 16 to 19, differs from copper only in its asset paths and TIN_ARMOR_MATERIALS.
     */
    public static final RegistryObject<Item> TIN_CHESTPLATE = registerCommonMaterials(ZeroingITEM,
            "tin_chestplate", () -> new CustomArmorItem("geo/item/armor/tin_armor.geo.json",
            "textures/item/armor/tin_armor.png", ModArmorMaterials.TIN_ARMOR_MATERIALS, ArmorItem.Type.CHESTPLATE, new Item.Properties( ).m_41487_(1)));
    /**
     * Inserting a new field anywhere above places its handle at that declared position and shifts
     * every later ArmorItems index by one; tin leggings would move from 18 to 19.
     */
    public static final RegistryObject<Item> TIN_LEGGINGS = registerCommonMaterials(ZeroingITEM,
            "tin_leggings", () -> new CustomArmorItem("geo/item/armor/tin_armor.geo.json",
            "textures/item/armor/tin_armor.png", ModArmorMaterials.TIN_ARMOR_MATERIALS, ArmorItem.Type.LEGGINGS, new Item.Properties( ).m_41487_(1)));
    /**
     * The id terra_equipment:tin_boots can be read from this handle as soon as the field is set,
     * even though the item behind it is built only later.
     */
    public static final RegistryObject<Item> TIN_BOOTS = registerCommonMaterials(ZeroingITEM,
            "tin_boots", () -> new CustomArmorItem("geo/item/armor/tin_armor.geo.json",
            "textures/item/armor/tin_armor.png", ModArmorMaterials.TIN_ARMOR_MATERIALS, ArmorItem.Type.BOOTS, new Item.Properties( ).m_41487_(1)));

    //南瓜
    public static final RegistryObject<Item> PUMPKIN_HELMET = registerCommonMaterials(ZeroingITEM,
            "pumpkin_helmet", () -> new CustomArmorItem("geo/item/armor/pumpkin_armor.geo.json",
            "textures/item/armor/pumpkin_armor.png", ModArmorMaterials.PUMPKIN_ARMOR_MATERIALS, ArmorItem.Type.HELMET, new Item.Properties( ).m_41487_(1)));
    /**
     * Pumpkin pieces, indices 20 to 23, are CustomArmorItem with PUMPKIN_ARMOR_MATERIALS.
     */
    public static final RegistryObject<Item> PUMPKIN_CHESTPLATE = registerCommonMaterials(ZeroingITEM,
            "pumpkin_chestplate", () -> new CustomArmorItem("geo/item/armor/pumpkin_armor.geo.json",
            "textures/item/armor/pumpkin_armor.png", ModArmorMaterials.PUMPKIN_ARMOR_MATERIALS, ArmorItem.Type.CHESTPLATE, new Item.Properties( ).m_41487_(1)));
    /**
     * All four pumpkin lambdas read the same ModArmorMaterials constant, so a change to that
     * constant reaches every slot of the set together.
     */
    public static final RegistryObject<Item> PUMPKIN_LEGGINGS = registerCommonMaterials(ZeroingITEM,
            "pumpkin_leggings", () -> new CustomArmorItem("geo/item/armor/pumpkin_armor.geo.json",
            "textures/item/armor/pumpkin_armor.png", ModArmorMaterials.PUMPKIN_ARMOR_MATERIALS, ArmorItem.Type.LEGGINGS, new Item.Properties( ).m_41487_(1)));
    /**
     * Pumpkin boots is index 23; ninja follows at 24 and keeps the helmet, chestplate, leggings,
     * boots order used by every four-piece set.
     */
    public static final RegistryObject<Item> PUMPKIN_BOOTS = registerCommonMaterials(ZeroingITEM,
            "pumpkin_boots", () -> new CustomArmorItem("geo/item/armor/pumpkin_armor.geo.json",
            "textures/item/armor/pumpkin_armor.png", ModArmorMaterials.PUMPKIN_ARMOR_MATERIALS, ArmorItem.Type.BOOTS, new Item.Properties( ).m_41487_(1)));

    //忍者
    public static final RegistryObject<Item> NINJA_HELMET = registerCommonMaterials(ZeroingITEM,
            "ninja_helmet", () -> new NinjaSuit("geo/item/armor/ninja_armor.geo.json",
            "textures/item/armor/ninja_armor.png", ModArmorMaterials.NINJA_ARMOR_MATERIALS, ArmorItem.Type.HELMET, new Item.Properties( ).m_41487_(1)));
    /**
     * Ninja builds the NinjaSuit subclass, indices 24 to 27, with the same five constructor
     * arguments as CustomArmorItem; the field type stays RegistryObject<Item> whichever class a
     * lambda returns.
     */
    public static final RegistryObject<Item> NINJA_CHESTPLATE = registerCommonMaterials(ZeroingITEM,
            "ninja_chestplate", () -> new NinjaSuit("geo/item/armor/ninja_armor.geo.json",
            "textures/item/armor/ninja_armor.png", ModArmorMaterials.NINJA_ARMOR_MATERIALS, ArmorItem.Type.CHESTPLATE, new Item.Properties( ).m_41487_(1)));
    /**
     * Each ninja piece is its own NinjaSuit instance from its own lambda; this class creates no
     * link between the four pieces.
     */
    public static final RegistryObject<Item> NINJA_LEGGINGS = registerCommonMaterials(ZeroingITEM,
            "ninja_leggings", () -> new NinjaSuit("geo/item/armor/ninja_armor.geo.json",
            "textures/item/armor/ninja_armor.png", ModArmorMaterials.NINJA_ARMOR_MATERIALS, ArmorItem.Type.LEGGINGS, new Item.Properties( ).m_41487_(1)));
    /**
     * Supplier<? extends Item> accepts any lambda whose result is an Item subclass, which lets
     * NinjaSuit, CustomArmorItem and every other suit class go through the same helper.
     */
    public static final RegistryObject<Item> NINJA_BOOTS = registerCommonMaterials(ZeroingITEM,
            "ninja_boots", () -> new NinjaSuit("geo/item/armor/ninja_armor.geo.json",
            "textures/item/armor/ninja_armor.png", ModArmorMaterials.NINJA_ARMOR_MATERIALS, ArmorItem.Type.BOOTS, new Item.Properties( ).m_41487_(1)));

    //铅
    public static final RegistryObject<Item> LEAD_HELMET = registerCommonMaterials(ZeroingITEM,
            "lead_helmet", () -> new CustomArmorItem("geo/item/armor/lead_armor.geo.json",
            "textures/item/armor/lead_armor.png", ModArmorMaterials.LEAD_ARMOR_MATERIALS, ArmorItem.Type.HELMET, new Item.Properties( ).m_41487_(1)));
    /**
     * Lead returns to CustomArmorItem, indices 28 to 31, with LEAD_ARMOR_MATERIALS, starting a run
     * of plain blocks that lasts through platinum.
     */
    public static final RegistryObject<Item> LEAD_CHESTPLATE = registerCommonMaterials(ZeroingITEM,
            "lead_chestplate", () -> new CustomArmorItem("geo/item/armor/lead_armor.geo.json",
            "textures/item/armor/lead_armor.png", ModArmorMaterials.LEAD_ARMOR_MATERIALS, ArmorItem.Type.CHESTPLATE, new Item.Properties( ).m_41487_(1)));
    /**
     * The geo and texture strings are repeated in every lambda of a set; renaming an asset file
     * means editing all four calls, or the pieces will point at different files.
     */
    public static final RegistryObject<Item> LEAD_LEGGINGS = registerCommonMaterials(ZeroingITEM,
            "lead_leggings", () -> new CustomArmorItem("geo/item/armor/lead_armor.geo.json",
            "textures/item/armor/lead_armor.png", ModArmorMaterials.LEAD_ARMOR_MATERIALS, ArmorItem.Type.LEGGINGS, new Item.Properties( ).m_41487_(1)));
    /**
     * Lead boots, index 31, is the last lead entry; silver starts at 32.
     */
    public static final RegistryObject<Item> LEAD_BOOTS = registerCommonMaterials(ZeroingITEM,
            "lead_boots", () -> new CustomArmorItem("geo/item/armor/lead_armor.geo.json",
            "textures/item/armor/lead_armor.png", ModArmorMaterials.LEAD_ARMOR_MATERIALS, ArmorItem.Type.BOOTS, new Item.Properties( ).m_41487_(1)));

    //银
    public static final RegistryObject<Item> SILVER_HELMET = registerCommonMaterials(ZeroingITEM,
            "silver_helmet", () -> new CustomArmorItem("geo/item/armor/silver_armor.geo.json",
            "textures/item/armor/silver_armor.png", ModArmorMaterials.SILVER_ARMOR_MATERIALS, ArmorItem.Type.HELMET, new Item.Properties( ).m_41487_(1)));
    /**
     * Silver, indices 32 to 35, uses CustomArmorItem with SILVER_ARMOR_MATERIALS and the
     * silver_armor model and texture.
     */
    public static final RegistryObject<Item> SILVER_CHESTPLATE = registerCommonMaterials(ZeroingITEM,
            "silver_chestplate", () -> new CustomArmorItem("geo/item/armor/silver_armor.geo.json",
            "textures/item/armor/silver_armor.png", ModArmorMaterials.SILVER_ARMOR_MATERIALS, ArmorItem.Type.CHESTPLATE, new Item.Properties( ).m_41487_(1)));
    /**
     * The lambdas capture no local variables: every argument is a string literal, a static
     * constant, an enum value or a newly created properties object.
     */
    public static final RegistryObject<Item> SILVER_LEGGINGS = registerCommonMaterials(ZeroingITEM,
            "silver_leggings", () -> new CustomArmorItem("geo/item/armor/silver_armor.geo.json",
            "textures/item/armor/silver_armor.png", ModArmorMaterials.SILVER_ARMOR_MATERIALS, ArmorItem.Type.LEGGINGS, new Item.Properties( ).m_41487_(1)));
    /**
     * The handle is static final, so the field can never point at another RegistryObject; only the
     * binding inside the handle changes once the registry event has run.
     */
    public static final RegistryObject<Item> SILVER_BOOTS = registerCommonMaterials(ZeroingITEM,
            "silver_boots", () -> new CustomArmorItem("geo/item/armor/silver_armor.geo.json",
            "textures/item/armor/silver_armor.png", ModArmorMaterials.SILVER_ARMOR_MATERIALS, ArmorItem.Type.BOOTS, new Item.Properties( ).m_41487_(1)));

    //钨
    public static final RegistryObject<Item> TUNGSTEN_HELMET = registerCommonMaterials(ZeroingITEM,
            "tungsten_helmet", () -> new CustomArmorItem("geo/item/armor/tungsten_armor.geo.json",
            "textures/item/armor/tungsten_armor.png", ModArmorMaterials.TUNGSTEN_ARMOR_MATERIALS, ArmorItem.Type.HELMET, new Item.Properties( ).m_41487_(1)));
    /**
     * Tungsten, indices 36 to 39, follows the plain CustomArmorItem pattern with
     * TUNGSTEN_ARMOR_MATERIALS.
     */
    public static final RegistryObject<Item> TUNGSTEN_CHESTPLATE = registerCommonMaterials(ZeroingITEM,
            "tungsten_chestplate", () -> new CustomArmorItem("geo/item/armor/tungsten_armor.geo.json",
            "textures/item/armor/tungsten_armor.png", ModArmorMaterials.TUNGSTEN_ARMOR_MATERIALS, ArmorItem.Type.CHESTPLATE, new Item.Properties( ).m_41487_(1)));
    /**
     * Like every entry, this one is added to ArmorItems during class initialization, before the
     * item exists, so the size of that list says nothing about whether items have been built yet.
     */
    public static final RegistryObject<Item> TUNGSTEN_LEGGINGS = registerCommonMaterials(ZeroingITEM,
            "tungsten_leggings", () -> new CustomArmorItem("geo/item/armor/tungsten_armor.geo.json",
            "textures/item/armor/tungsten_armor.png", ModArmorMaterials.TUNGSTEN_ARMOR_MATERIALS, ArmorItem.Type.LEGGINGS, new Item.Properties( ).m_41487_(1)));
    /**
     * Index 39 closes tungsten; this class keeps no per-set list, so code that picks a set out of
     * ArmorItems has to count positions from the start.
     */
    public static final RegistryObject<Item> TUNGSTEN_BOOTS = registerCommonMaterials(ZeroingITEM,
            "tungsten_boots", () -> new CustomArmorItem("geo/item/armor/tungsten_armor.geo.json",
            "textures/item/armor/tungsten_armor.png", ModArmorMaterials.TUNGSTEN_ARMOR_MATERIALS, ArmorItem.Type.BOOTS, new Item.Properties( ).m_41487_(1)));

    //金
    public static final RegistryObject<Item> GOLDEN_HELMET = registerCommonMaterials(ZeroingITEM,
            "golden_helmet", () -> new CustomArmorItem("geo/item/armor/golden_armor.geo.json",
            "textures/item/armor/golden_armor.png", ModArmorMaterials.GOLDEN_ARMOR_MATERIALS, ArmorItem.Type.HELMET, new Item.Properties( ).m_41487_(1)));
    /**
     * Golden, indices 40 to 43, uses CustomArmorItem with GOLDEN_ARMOR_MATERIALS.
     */
    public static final RegistryObject<Item> GOLDEN_CHESTPLATE = registerCommonMaterials(ZeroingITEM,
            "golden_chestplate", () -> new CustomArmorItem("geo/item/armor/golden_armor.geo.json",
            "textures/item/armor/golden_armor.png", ModArmorMaterials.GOLDEN_ARMOR_MATERIALS, ArmorItem.Type.CHESTPLATE, new Item.Properties( ).m_41487_(1)));
    /**
     * The pieces register as terra_equipment:golden_helmet and so on; the namespace keeps them
     * apart from the game's own minecraft:golden_helmet family of ids, so the matching paths do
     * not collide.
     */
    public static final RegistryObject<Item> GOLDEN_LEGGINGS = registerCommonMaterials(ZeroingITEM,
            "golden_leggings", () -> new CustomArmorItem("geo/item/armor/golden_armor.geo.json",
            "textures/item/armor/golden_armor.png", ModArmorMaterials.GOLDEN_ARMOR_MATERIALS, ArmorItem.Type.LEGGINGS, new Item.Properties( ).m_41487_(1)));
    /**
     * Only the namespace separates this id from vanilla golden boots, so code comparing items
     * should compare item objects or full ids, never the path alone.
     */
    public static final RegistryObject<Item> GOLDEN_BOOTS = registerCommonMaterials(ZeroingITEM,
            "golden_boots", () -> new CustomArmorItem("geo/item/armor/golden_armor.geo.json",
            "textures/item/armor/golden_armor.png", ModArmorMaterials.GOLDEN_ARMOR_MATERIALS, ArmorItem.Type.BOOTS, new Item.Properties( ).m_41487_(1)));

    //铂
    public static final RegistryObject<Item> PLATINUM_HELMET = registerCommonMaterials(ZeroingITEM,
            "platinum_helmet", () -> new CustomArmorItem("geo/item/armor/platinum_armor.geo.json",
            "textures/item/armor/platinum_armor.png", ModArmorMaterials.PLATINUM_ARMOR_MATERIALS, ArmorItem.Type.HELMET, new Item.Properties( ).m_41487_(1)));
    /**
     * Platinum, indices 44 to 47, uses CustomArmorItem with PLATINUM_ARMOR_MATERIALS.
     */
    public static final RegistryObject<Item> PLATINUM_CHESTPLATE = registerCommonMaterials(ZeroingITEM,
            "platinum_chestplate", () -> new CustomArmorItem("geo/item/armor/platinum_armor.geo.json",
            "textures/item/armor/platinum_armor.png", ModArmorMaterials.PLATINUM_ARMOR_MATERIALS, ArmorItem.Type.CHESTPLATE, new Item.Properties( ).m_41487_(1)));
    /**
     * Platinum leggings, index 46, is leg armor through LEGGINGS and reads
     * PLATINUM_ARMOR_MATERIALS like its three neighbours.
     */
    public static final RegistryObject<Item> PLATINUM_LEGGINGS = registerCommonMaterials(ZeroingITEM,
            "platinum_leggings", () -> new CustomArmorItem("geo/item/armor/platinum_armor.geo.json",
            "textures/item/armor/platinum_armor.png", ModArmorMaterials.PLATINUM_ARMOR_MATERIALS, ArmorItem.Type.LEGGINGS, new Item.Properties( ).m_41487_(1)));
    /**
     * Index 47 ends platinum and the unbroken run of CustomArmorItem blocks that began with lead
     * at 28.
     */
    public static final RegistryObject<Item> PLATINUM_BOOTS = registerCommonMaterials(ZeroingITEM,
            "platinum_boots", () -> new CustomArmorItem("geo/item/armor/platinum_armor.geo.json",
            "textures/item/armor/platinum_armor.png", ModArmorMaterials.PLATINUM_ARMOR_MATERIALS, ArmorItem.Type.BOOTS, new Item.Properties( ).m_41487_(1)));

    //化石
    public static final RegistryObject<Item> FOSSIL_HELMET = registerCommonMaterials(ZeroingITEM,
            "fossil_helmet", () -> new FossilSuit("geo/item/armor/fossil_armor.geo.json",
            "textures/item/armor/fossil_armor.png", ModArmorMaterials.FOSSIL_ARMOR_MATERIALS, ArmorItem.Type.HELMET, new Item.Properties( ).m_41487_(1)));
    /**
     * Fossil builds FossilSuit, indices 48 to 51; from here through molten each set has its own
     * subclass, except gladiator, the one CustomArmorItem block in that stretch.
     */
    public static final RegistryObject<Item> FOSSIL_CHESTPLATE = registerCommonMaterials(ZeroingITEM,
            "fossil_chestplate", () -> new FossilSuit("geo/item/armor/fossil_armor.geo.json",
            "textures/item/armor/fossil_armor.png", ModArmorMaterials.FOSSIL_ARMOR_MATERIALS, ArmorItem.Type.CHESTPLATE, new Item.Properties( ).m_41487_(1)));
    /**
     * The slot type is the only constructor argument that differs among the four fossil lambdas;
     * geo path, texture path and FOSSIL_ARMOR_MATERIALS are identical.
     */
    public static final RegistryObject<Item> FOSSIL_LEGGINGS = registerCommonMaterials(ZeroingITEM,
            "fossil_leggings", () -> new FossilSuit("geo/item/armor/fossil_armor.geo.json",
            "textures/item/armor/fossil_armor.png", ModArmorMaterials.FOSSIL_ARMOR_MATERIALS, ArmorItem.Type.LEGGINGS, new Item.Properties( ).m_41487_(1)));
    /**
     * No helper builds a whole set, so if FossilSuit's constructor signature changes, all four
     * fossil lambdas must be edited together.
     */
    public static final RegistryObject<Item> FOSSIL_BOOTS = registerCommonMaterials(ZeroingITEM,
            "fossil_boots", () -> new FossilSuit("geo/item/armor/fossil_armor.geo.json",
            "textures/item/armor/fossil_armor.png", ModArmorMaterials.FOSSIL_ARMOR_MATERIALS, ArmorItem.Type.BOOTS, new Item.Properties( ).m_41487_(1)));

    //孢子根
    public static final RegistryObject<Item> SPORE_ROOT_HELMET = registerCommonMaterials(ZeroingITEM,
            "spore_root_helmet", () -> new SporeRootSuit("geo/item/armor/spore_root_armor.geo.json",
            "textures/item/armor/spore_root_armor.png", ModArmorMaterials.SPORE_ROOT_ARMOR_MATERIALS, ArmorItem.Type.HELMET, new Item.Properties( ).m_41487_(1)));
    /**
     * Spore root, indices 52 to 55, builds SporeRootSuit; its two-word stem appears as spore_root_
     * in each id and as spore_root_armor in each asset path.
     */
    public static final RegistryObject<Item> SPORE_ROOT_CHESTPLATE = registerCommonMaterials(ZeroingITEM,
            "spore_root_chestplate", () -> new SporeRootSuit("geo/item/armor/spore_root_armor.geo.json",
            "textures/item/armor/spore_root_armor.png", ModArmorMaterials.SPORE_ROOT_ARMOR_MATERIALS, ArmorItem.Type.CHESTPLATE, new Item.Properties( ).m_41487_(1)));
    /**
     * Each handle binds to the SporeRootSuit built by its own lambda; the chestplate and leggings
     * handles never share an instance.
     */
    public static final RegistryObject<Item> SPORE_ROOT_LEGGINGS = registerCommonMaterials(ZeroingITEM,
            "spore_root_leggings", () -> new SporeRootSuit("geo/item/armor/spore_root_armor.geo.json",
            "textures/item/armor/spore_root_armor.png", ModArmorMaterials.SPORE_ROOT_ARMOR_MATERIALS, ArmorItem.Type.LEGGINGS, new Item.Properties( ).m_41487_(1)));
    /**
     * Spore root boots, index 55, is the feet-slot piece and reads SPORE_ROOT_ARMOR_MATERIALS when
     * built.
     */
    public static final RegistryObject<Item> SPORE_ROOT_BOOTS = registerCommonMaterials(ZeroingITEM,
            "spore_root_boots", () -> new SporeRootSuit("geo/item/armor/spore_root_armor.geo.json",
            "textures/item/armor/spore_root_armor.png", ModArmorMaterials.SPORE_ROOT_ARMOR_MATERIALS, ArmorItem.Type.BOOTS, new Item.Properties( ).m_41487_(1)));

    //冰珠
    public static final RegistryObject<Item> COLD_CRYSTAL_HELMET = registerCommonMaterials(ZeroingITEM,
            "cold_crystal_helmet", () -> new ColdCrystalSuit("geo/item/armor/cold_crystal_armor.geo.json",
            "textures/item/armor/cold_crystal_armor.png", ModArmorMaterials.COLD_CRYSTAL_ARMOR_MATERIALS, ArmorItem.Type.HELMET, new Item.Properties( ).m_41487_(1)));
    /**
     * Cold crystal, indices 56 to 59, builds ColdCrystalSuit with COLD_CRYSTAL_ARMOR_MATERIALS.
     */
    public static final RegistryObject<Item> COLD_CRYSTAL_CHESTPLATE = registerCommonMaterials(ZeroingITEM,
            "cold_crystal_chestplate", () -> new ColdCrystalSuit("geo/item/armor/cold_crystal_armor.geo.json",
            "textures/item/armor/cold_crystal_armor.png", ModArmorMaterials.COLD_CRYSTAL_ARMOR_MATERIALS, ArmorItem.Type.CHESTPLATE, new Item.Properties( ).m_41487_(1)));
    /**
     * Field name, registry path and asset names share the stem cold_crystal only by hand; nothing
     * ties them together, so a typo in one string shows up only when that id or asset is looked
     * up.
     */
    public static final RegistryObject<Item> COLD_CRYSTAL_LEGGINGS = registerCommonMaterials(ZeroingITEM,
            "cold_crystal_leggings", () -> new ColdCrystalSuit("geo/item/armor/cold_crystal_armor.geo.json",
            "textures/item/armor/cold_crystal_armor.png", ModArmorMaterials.COLD_CRYSTAL_ARMOR_MATERIALS, ArmorItem.Type.LEGGINGS, new Item.Properties( ).m_41487_(1)));
    /**
     * Cold crystal boots is index 59; heim follows at 60.
     */
    public static final RegistryObject<Item> COLD_CRYSTAL_BOOTS = registerCommonMaterials(ZeroingITEM,
            "cold_crystal_boots", () -> new ColdCrystalSuit("geo/item/armor/cold_crystal_armor.geo.json",
            "textures/item/armor/cold_crystal_armor.png", ModArmorMaterials.COLD_CRYSTAL_ARMOR_MATERIALS, ArmorItem.Type.BOOTS, new Item.Properties( ).m_41487_(1)));

    //冰雪
    public static final RegistryObject<Item> HEIM_HELMET = registerCommonMaterials(ZeroingITEM,
            "heim_helmet", () -> new HeimSuit("geo/item/armor/heim_armor.geo.json",
            "textures/item/armor/heim_armor.png", ModArmorMaterials.HEIM_ARMOR_MATERIALS, ArmorItem.Type.HELMET, new Item.Properties( ).m_41487_(1)));
    /**
     * Heim, indices 60 to 63, builds HeimSuit with HEIM_ARMOR_MATERIALS; this chestplate is index
     * 61.
     */
    public static final RegistryObject<Item> HEIM_CHESTPLATE = registerCommonMaterials(ZeroingITEM,
            "heim_chestplate", () -> new HeimSuit("geo/item/armor/heim_armor.geo.json",
            "textures/item/armor/heim_armor.png", ModArmorMaterials.HEIM_ARMOR_MATERIALS, ArmorItem.Type.CHESTPLATE, new Item.Properties( ).m_41487_(1)));
    /**
     * Heim leggings, index 62, gets its legs slot only through ArmorItem.Type.LEGGINGS.
     */
    public static final RegistryObject<Item> HEIM_LEGGINGS = registerCommonMaterials(ZeroingITEM,
            "heim_leggings", () -> new HeimSuit("geo/item/armor/heim_armor.geo.json",
            "textures/item/armor/heim_armor.png", ModArmorMaterials.HEIM_ARMOR_MATERIALS, ArmorItem.Type.LEGGINGS, new Item.Properties( ).m_41487_(1)));
    /**
     * Removing a heim field would pull bee and every later handle down one index, so AMBER_ROBE
     * would move from 142 to 141.
     */
    public static final RegistryObject<Item> HEIM_BOOTS = registerCommonMaterials(ZeroingITEM,
            "heim_boots", () -> new HeimSuit("geo/item/armor/heim_armor.geo.json",
            "textures/item/armor/heim_armor.png", ModArmorMaterials.HEIM_ARMOR_MATERIALS, ArmorItem.Type.BOOTS, new Item.Properties( ).m_41487_(1)));

    //蜂巢
    public static final RegistryObject<Item> BEE_HELMET = registerCommonMaterials(ZeroingITEM,
            "bee_helmet", () -> new BeeSuit("geo/item/armor/bee_armor.geo.json",
            "textures/item/armor/bee_armor.png", ModArmorMaterials.BEE_ARMOR_MATERIALS, ArmorItem.Type.HELMET, new Item.Properties( ).m_41487_(1)));
    /**
     * Bee, indices 64 to 67, builds BeeSuit with BEE_ARMOR_MATERIALS and the bee_armor model and
     * texture.
     */
    public static final RegistryObject<Item> BEE_CHESTPLATE = registerCommonMaterials(ZeroingITEM,
            "bee_chestplate", () -> new BeeSuit("geo/item/armor/bee_armor.geo.json",
            "textures/item/armor/bee_armor.png", ModArmorMaterials.BEE_ARMOR_MATERIALS, ArmorItem.Type.CHESTPLATE, new Item.Properties( ).m_41487_(1)));
    /**
     * Bee leggings, index 66, is a separate BeeSuit instance built with its own new
     * Item.Properties.
     */
    public static final RegistryObject<Item> BEE_LEGGINGS = registerCommonMaterials(ZeroingITEM,
            "bee_leggings", () -> new BeeSuit("geo/item/armor/bee_armor.geo.json",
            "textures/item/armor/bee_armor.png", ModArmorMaterials.BEE_ARMOR_MATERIALS, ArmorItem.Type.LEGGINGS, new Item.Properties( ).m_41487_(1)));
    /**
     * Bee boots, index 67, closes the set; obsidian starts at 68.
     */
    public static final RegistryObject<Item> BEE_BOOTS = registerCommonMaterials(ZeroingITEM,
            "bee_boots", () -> new BeeSuit("geo/item/armor/bee_armor.geo.json",
            "textures/item/armor/bee_armor.png", ModArmorMaterials.BEE_ARMOR_MATERIALS, ArmorItem.Type.BOOTS, new Item.Properties( ).m_41487_(1)));

    //黑曜石
    public static final RegistryObject<Item> OBSIDIAN_HELMET = registerCommonMaterials(ZeroingITEM,
            "obsidian_helmet", () -> new ObsidianSuit("geo/item/armor/obsidian_armor.geo.json",
            "textures/item/armor/obsidian_armor.png", ModArmorMaterials.OBSIDIAN_ARMOR_MATERIALS, ArmorItem.Type.HELMET, new Item.Properties( ).m_41487_(1)));
    /**
     * Obsidian, indices 68 to 71, builds ObsidianSuit with OBSIDIAN_ARMOR_MATERIALS.
     */
    public static final RegistryObject<Item> OBSIDIAN_CHESTPLATE = registerCommonMaterials(ZeroingITEM,
            "obsidian_chestplate", () -> new ObsidianSuit("geo/item/armor/obsidian_armor.geo.json",
            "textures/item/armor/obsidian_armor.png", ModArmorMaterials.OBSIDIAN_ARMOR_MATERIALS, ArmorItem.Type.CHESTPLATE, new Item.Properties( ).m_41487_(1)));
    /**
     * Obsidian leggings, index 70, differs from the obsidian chestplate only in its id and in
     * passing LEGGINGS.
     */
    public static final RegistryObject<Item> OBSIDIAN_LEGGINGS = registerCommonMaterials(ZeroingITEM,
            "obsidian_leggings", () -> new ObsidianSuit("geo/item/armor/obsidian_armor.geo.json",
            "textures/item/armor/obsidian_armor.png", ModArmorMaterials.OBSIDIAN_ARMOR_MATERIALS, ArmorItem.Type.LEGGINGS, new Item.Properties( ).m_41487_(1)));
    /**
     * Obsidian boots is index 71; gladiator follows at 72.
     */
    public static final RegistryObject<Item> OBSIDIAN_BOOTS = registerCommonMaterials(ZeroingITEM,
            "obsidian_boots", () -> new ObsidianSuit("geo/item/armor/obsidian_armor.geo.json",
            "textures/item/armor/obsidian_armor.png", ModArmorMaterials.OBSIDIAN_ARMOR_MATERIALS, ArmorItem.Type.BOOTS, new Item.Properties( ).m_41487_(1)));

    //角斗士
    public static final RegistryObject<Item> GLADIATOR_HELMET = registerCommonMaterials(ZeroingITEM,
            "gladiator_helmet", () -> new CustomArmorItem("geo/item/armor/gladiator_armor.geo.json",
            "textures/item/armor/gladiator_armor.png", ModArmorMaterials.GLADIATOR_ARMOR_MATERIALS, ArmorItem.Type.HELMET, new Item.Properties( ).m_41487_(1)));
    /**
     * Gladiator, indices 72 to 75, is plain CustomArmorItem with GLADIATOR_ARMOR_MATERIALS,
     * sitting between two runs of subclass-built sets.
     */
    public static final RegistryObject<Item> GLADIATOR_CHESTPLATE = registerCommonMaterials(ZeroingITEM,
            "gladiator_chestplate", () -> new CustomArmorItem("geo/item/armor/gladiator_armor.geo.json",
            "textures/item/armor/gladiator_armor.png", ModArmorMaterials.GLADIATOR_ARMOR_MATERIALS, ArmorItem.Type.CHESTPLATE, new Item.Properties( ).m_41487_(1)));
    /**
     * Gladiator leggings, index 74, uses the same gladiator_armor geo and texture paths as the
     * other three pieces.
     */
    public static final RegistryObject<Item> GLADIATOR_LEGGINGS = registerCommonMaterials(ZeroingITEM,
            "gladiator_leggings", () -> new CustomArmorItem("geo/item/armor/gladiator_armor.geo.json",
            "textures/item/armor/gladiator_armor.png", ModArmorMaterials.GLADIATOR_ARMOR_MATERIALS, ArmorItem.Type.LEGGINGS, new Item.Properties( ).m_41487_(1)));
    /**
     * Gladiator boots, index 75, ends the set; jungle begins at 76.
     */
    public static final RegistryObject<Item> GLADIATOR_BOOTS = registerCommonMaterials(ZeroingITEM,
            "gladiator_boots", () -> new CustomArmorItem("geo/item/armor/gladiator_armor.geo.json",
            "textures/item/armor/gladiator_armor.png", ModArmorMaterials.GLADIATOR_ARMOR_MATERIALS, ArmorItem.Type.BOOTS, new Item.Properties( ).m_41487_(1)));

    //丛林
    public static final RegistryObject<Item> JUNGLE_HELMET = registerCommonMaterials(ZeroingITEM,
            "jungle_helmet", () -> new JungleSuit("geo/item/armor/jungle_armor.geo.json",
            "textures/item/armor/jungle_armor.png", ModArmorMaterials.JUNGLE_ARMOR_MATERIALS, ArmorItem.Type.HELMET, new Item.Properties( ).m_41487_(1)));
    /**
     * Jungle, indices 76 to 79, builds JungleSuit with JUNGLE_ARMOR_MATERIALS.
     */
    public static final RegistryObject<Item> JUNGLE_CHESTPLATE = registerCommonMaterials(ZeroingITEM,
            "jungle_chestplate", () -> new JungleSuit("geo/item/armor/jungle_armor.geo.json",
            "textures/item/armor/jungle_armor.png", ModArmorMaterials.JUNGLE_ARMOR_MATERIALS, ArmorItem.Type.CHESTPLATE, new Item.Properties( ).m_41487_(1)));
    /**
     * Jungle leggings sits at ArmorItems index 78 once class initialization has run; the item
     * behind that handle still needs the registry event.
     */
    public static final RegistryObject<Item> JUNGLE_LEGGINGS = registerCommonMaterials(ZeroingITEM,
            "jungle_leggings", () -> new JungleSuit("geo/item/armor/jungle_armor.geo.json",
            "textures/item/armor/jungle_armor.png", ModArmorMaterials.JUNGLE_ARMOR_MATERIALS, ArmorItem.Type.LEGGINGS, new Item.Properties( ).m_41487_(1)));
    /**
     * Jungle boots, index 79, passes BOOTS; passing LEGGINGS instead would turn this id into a
     * second leg piece without any error.
     */
    public static final RegistryObject<Item> JUNGLE_BOOTS = registerCommonMaterials(ZeroingITEM,
            "jungle_boots", () -> new JungleSuit("geo/item/armor/jungle_armor.geo.json",
            "textures/item/armor/jungle_armor.png", ModArmorMaterials.JUNGLE_ARMOR_MATERIALS, ArmorItem.Type.BOOTS, new Item.Properties( ).m_41487_(1)));

    //死灵
    public static final RegistryObject<Item> NECRO_HELMET = registerCommonMaterials(ZeroingITEM,
            "necro_helmet", () -> new NecroSuit("geo/item/armor/necro_armor.geo.json",
            "textures/item/armor/necro_armor.png", ModArmorMaterials.NECRO_ARMOR_MATERIALS, ArmorItem.Type.HELMET, new Item.Properties( ).m_41487_(1)));
    /**
     * Necro, indices 80 to 83, builds NecroSuit with NECRO_ARMOR_MATERIALS.
     */
    public static final RegistryObject<Item> NECRO_CHESTPLATE = registerCommonMaterials(ZeroingITEM,
            "necro_chestplate", () -> new NecroSuit("geo/item/armor/necro_armor.geo.json",
            "textures/item/armor/necro_armor.png", ModArmorMaterials.NECRO_ARMOR_MATERIALS, ArmorItem.Type.CHESTPLATE, new Item.Properties( ).m_41487_(1)));
    /**
     * Necro leggings, index 82, shares NECRO_ARMOR_MATERIALS and the necro_armor assets with the
     * rest of the set.
     */
    public static final RegistryObject<Item> NECRO_LEGGINGS = registerCommonMaterials(ZeroingITEM,
            "necro_leggings", () -> new NecroSuit("geo/item/armor/necro_armor.geo.json",
            "textures/item/armor/necro_armor.png", ModArmorMaterials.NECRO_ARMOR_MATERIALS, ArmorItem.Type.LEGGINGS, new Item.Properties( ).m_41487_(1)));
    /**
     * Necro boots is index 83; shadow follows at 84.
     */
    public static final RegistryObject<Item> NECRO_BOOTS = registerCommonMaterials(ZeroingITEM,
            "necro_boots", () -> new NecroSuit("geo/item/armor/necro_armor.geo.json",
            "textures/item/armor/necro_armor.png", ModArmorMaterials.NECRO_ARMOR_MATERIALS, ArmorItem.Type.BOOTS, new Item.Properties( ).m_41487_(1)));

    //暗影
    public static final RegistryObject<Item> SHADOW_HELMET = registerCommonMaterials(ZeroingITEM,
            "shadow_helmet", () -> new ShadowSuit("geo/item/armor/shadow_armor.geo.json",
            "textures/item/armor/shadow_armor.png", ModArmorMaterials.SHADOW_ARMOR_MATERIALS, ArmorItem.Type.HELMET, new Item.Properties( ).m_41487_(1)));
    /**
     * Shadow, indices 84 to 87, builds ShadowSuit with SHADOW_ARMOR_MATERIALS.
     */
    public static final RegistryObject<Item> SHADOW_CHESTPLATE = registerCommonMaterials(ZeroingITEM,
            "shadow_chestplate", () -> new ShadowSuit("geo/item/armor/shadow_armor.geo.json",
            "textures/item/armor/shadow_armor.png", ModArmorMaterials.SHADOW_ARMOR_MATERIALS, ArmorItem.Type.CHESTPLATE, new Item.Properties( ).m_41487_(1)));
    /**
     * Shadow leggings, index 86, is leg armor through LEGGINGS.
     */
    public static final RegistryObject<Item> SHADOW_LEGGINGS = registerCommonMaterials(ZeroingITEM,
            "shadow_leggings", () -> new ShadowSuit("geo/item/armor/shadow_armor.geo.json",
            "textures/item/armor/shadow_armor.png", ModArmorMaterials.SHADOW_ARMOR_MATERIALS, ArmorItem.Type.LEGGINGS, new Item.Properties( ).m_41487_(1)));
    /**
     * Shadow boots is index 87; crimson follows at 88.
     */
    public static final RegistryObject<Item> SHADOW_BOOTS = registerCommonMaterials(ZeroingITEM,
            "shadow_boots", () -> new ShadowSuit("geo/item/armor/shadow_armor.geo.json",
            "textures/item/armor/shadow_armor.png", ModArmorMaterials.SHADOW_ARMOR_MATERIALS, ArmorItem.Type.BOOTS, new Item.Properties( ).m_41487_(1)));

    //猩红
    public static final RegistryObject<Item> CRIMSON_HELMET = registerCommonMaterials(ZeroingITEM,
            "crimson_helmet", () -> new CrimsonSuit("geo/item/armor/crimson_armor.geo.json",
            "textures/item/armor/crimson_armor.png", ModArmorMaterials.CRIMSON_ARMOR_MATERIALS, ArmorItem.Type.HELMET, new Item.Properties( ).m_41487_(1)));
    /**
     * Crimson, indices 88 to 91, builds CrimsonSuit with CRIMSON_ARMOR_MATERIALS.
     */
    public static final RegistryObject<Item> CRIMSON_CHESTPLATE = registerCommonMaterials(ZeroingITEM,
            "crimson_chestplate", () -> new CrimsonSuit("geo/item/armor/crimson_armor.geo.json",
            "textures/item/armor/crimson_armor.png", ModArmorMaterials.CRIMSON_ARMOR_MATERIALS, ArmorItem.Type.CHESTPLATE, new Item.Properties( ).m_41487_(1)));
    /**
     * Crimson leggings, index 90, uses the shared crimson_armor geo and texture.
     */
    public static final RegistryObject<Item> CRIMSON_LEGGINGS = registerCommonMaterials(ZeroingITEM,
            "crimson_leggings", () -> new CrimsonSuit("geo/item/armor/crimson_armor.geo.json",
            "textures/item/armor/crimson_armor.png", ModArmorMaterials.CRIMSON_ARMOR_MATERIALS, ArmorItem.Type.LEGGINGS, new Item.Properties( ).m_41487_(1)));
    /**
     * Crimson boots is index 91; molten follows at 92.
     */
    public static final RegistryObject<Item> CRIMSON_BOOTS = registerCommonMaterials(ZeroingITEM,
            "crimson_boots", () -> new CrimsonSuit("geo/item/armor/crimson_armor.geo.json",
            "textures/item/armor/crimson_armor.png", ModArmorMaterials.CRIMSON_ARMOR_MATERIALS, ArmorItem.Type.BOOTS, new Item.Properties( ).m_41487_(1)));

    //熔岩
    public static final RegistryObject<Item> MOLTEN_HELMET = registerCommonMaterials(ZeroingITEM,
            "molten_helmet", () -> new MoltenSuit("geo/item/armor/molten_armor.geo.json",
            "textures/item/armor/molten_armor.png", ModArmorMaterials.MOLTEN_ARMOR_MATERIALS, ArmorItem.Type.HELMET, new Item.Properties( ).m_41487_(1)));
    /**
     * Molten, indices 92 to 95, builds MoltenSuit with MOLTEN_ARMOR_MATERIALS.
     */
    public static final RegistryObject<Item> MOLTEN_CHESTPLATE = registerCommonMaterials(ZeroingITEM,
            "molten_chestplate", () -> new MoltenSuit("geo/item/armor/molten_armor.geo.json",
            "textures/item/armor/molten_armor.png", ModArmorMaterials.MOLTEN_ARMOR_MATERIALS, ArmorItem.Type.CHESTPLATE, new Item.Properties( ).m_41487_(1)));
    /**
     * Molten leggings, index 94, differs from its neighbours only in id and slot type.
     */
    public static final RegistryObject<Item> MOLTEN_LEGGINGS = registerCommonMaterials(ZeroingITEM,
            "molten_leggings", () -> new MoltenSuit("geo/item/armor/molten_armor.geo.json",
            "textures/item/armor/molten_armor.png", ModArmorMaterials.MOLTEN_ARMOR_MATERIALS, ArmorItem.Type.LEGGINGS, new Item.Properties( ).m_41487_(1)));
    /**
     * Molten boots, index 95, is the last entry before tiki, whose pieces do not follow the helmet
     * and chestplate naming.
     */
    public static final RegistryObject<Item> MOLTEN_BOOTS = registerCommonMaterials(ZeroingITEM,
            "molten_boots", () -> new MoltenSuit("geo/item/armor/molten_armor.geo.json",
            "textures/item/armor/molten_armor.png", ModArmorMaterials.MOLTEN_ARMOR_MATERIALS, ArmorItem.Type.BOOTS, new Item.Properties( ).m_41487_(1)));

    //提基
    public static final RegistryObject<Item> TIKI_MASK = registerCommonMaterials(ZeroingITEM,
            "tiki_mask", () -> new TikiSuit("geo/item/armor/tiki_armor.geo.json",
            "textures/item/armor/tiki_armor.png", ModArmorMaterials.TIKI_ARMOR_MATERIALS, ArmorItem.Type.HELMET, new Item.Properties( ).m_41487_(1)));
    /**
     * The tiki set, TikiSuit at indices 96 to 99, names its head piece a mask and its chest piece
     * a shirt; ArmorItem.Type.HELMET and CHESTPLATE, not the names, put them in the head and chest
     * slots.
     */
    public static final RegistryObject<Item> TIKI_SHIRT = registerCommonMaterials(ZeroingITEM,
            "tiki_shirt", () -> new TikiSuit("geo/item/armor/tiki_armor.geo.json",
            "textures/item/armor/tiki_armor.png", ModArmorMaterials.TIKI_ARMOR_MATERIALS, ArmorItem.Type.CHESTPLATE, new Item.Properties( ).m_41487_(1)));
    /**
     * Tiki leggings, index 98, keeps the usual leggings name and type.
     */
    public static final RegistryObject<Item> TIKI_LEGGINGS = registerCommonMaterials(ZeroingITEM,
            "tiki_leggings", () -> new TikiSuit("geo/item/armor/tiki_armor.geo.json",
            "textures/item/armor/tiki_armor.png", ModArmorMaterials.TIKI_ARMOR_MATERIALS, ArmorItem.Type.LEGGINGS, new Item.Properties( ).m_41487_(1)));
    /**
     * Tiki boots, index 99, is the hundredth handle and the last of the four-piece sets; the
     * six-entry blocks start at 100.
     */
    public static final RegistryObject<Item> TIKI_BOOTS = registerCommonMaterials(ZeroingITEM,
            "tiki_boots", () -> new TikiSuit("geo/item/armor/tiki_armor.geo.json",
            "textures/item/armor/tiki_armor.png", ModArmorMaterials.TIKI_ARMOR_MATERIALS, ArmorItem.Type.BOOTS, new Item.Properties( ).m_41487_(1)));

    //钴
    public static final RegistryObject<Item> COBALT_MASK = registerCommonMaterials(ZeroingITEM,
            "cobalt_mask", () -> new CobaltMask("geo/item/armor/cobalt_armor.geo.json",
            "textures/item/armor/cobalt_armor.png", ModArmorMaterials.COBALT_MASK_MATERIAL, ArmorItem.Type.HELMET, new Item.Properties( ).m_41487_(1)));
    /**
     * Cobalt has six entries, indices 100 to 105: COBALT_MASK, this hat and the helmet all pass
     * ArmorItem.Type.HELMET, so only one can be worn at a time, yet each has its own class and
     * material (COBALT_MASK_MATERIAL, COBALT_HAT_MATERIAL, COBALT_ARMOR_MATERIALS). All six share
     * the cobalt_armor model and texture.
     */
    public static final RegistryObject<Item> COBALT_HAT = registerCommonMaterials(ZeroingITEM,
            "cobalt_hat", () -> new CobaltHat("geo/item/armor/cobalt_armor.geo.json",
            "textures/item/armor/cobalt_armor.png", ModArmorMaterials.COBALT_HAT_MATERIAL, ArmorItem.Type.HELMET, new Item.Properties( ).m_41487_(1)));
    /**
     * The regular cobalt helmet, index 102, uses CobaltArmorSuit like the chestplate, leggings and
     * boots, so the mask and hat differ from it in class as well as material.
     */
    public static final RegistryObject<Item> COBALT_HELMET = registerCommonMaterials(ZeroingITEM,
            "cobalt_helmet", () -> new CobaltArmorSuit("geo/item/armor/cobalt_armor.geo.json",
            "textures/item/armor/cobalt_armor.png", ModArmorMaterials.COBALT_ARMOR_MATERIALS, ArmorItem.Type.HELMET, new Item.Properties( ).m_41487_(1)));
    /**
     * Cobalt chestplate, index 103, reads COBALT_ARMOR_MATERIALS, the material shared by the
     * cobalt helmet, leggings and boots but not by the mask or hat.
     */
    public static final RegistryObject<Item> COBALT_CHESTPLATE = registerCommonMaterials(ZeroingITEM,
            "cobalt_chestplate", () -> new CobaltArmorSuit("geo/item/armor/cobalt_armor.geo.json",
            "textures/item/armor/cobalt_armor.png", ModArmorMaterials.COBALT_ARMOR_MATERIALS, ArmorItem.Type.CHESTPLATE, new Item.Properties( ).m_41487_(1)));
    /**
     * Cobalt leggings, index 104, is a CobaltArmorSuit in the legs slot.
     */
    public static final RegistryObject<Item> COBALT_LEGGINGS = registerCommonMaterials(ZeroingITEM,
            "cobalt_leggings", () -> new CobaltArmorSuit("geo/item/armor/cobalt_armor.geo.json",
            "textures/item/armor/cobalt_armor.png", ModArmorMaterials.COBALT_ARMOR_MATERIALS, ArmorItem.Type.LEGGINGS, new Item.Properties( ).m_41487_(1)));
    /**
     * Cobalt boots is index 105; palladium starts at 106 with its mask.
     */
    public static final RegistryObject<Item> COBALT_BOOTS = registerCommonMaterials(ZeroingITEM,
            "cobalt_boots", () -> new CobaltArmorSuit("geo/item/armor/cobalt_armor.geo.json",
            "textures/item/armor/cobalt_armor.png", ModArmorMaterials.COBALT_ARMOR_MATERIALS, ArmorItem.Type.BOOTS, new Item.Properties( ).m_41487_(1)));

    //钯
    public static final RegistryObject<Item> PALLADIUM_MASK = registerCommonMaterials(ZeroingITEM,
            "palladium_mask", () -> new PalladiumMask("geo/item/armor/palladium_armor.geo.json",
            "textures/item/armor/palladium_armor.png", ModArmorMaterials.PALLADIUM_MASK_MATERIAL, ArmorItem.Type.HELMET, new Item.Properties( ).m_41487_(1)));
    /**
     * Palladium mirrors cobalt: mask at 106, this headgear at 107 and helmet at 108, each
     * head-slot with its own class and material, then PalladiumArmorSuit chestplate, leggings and
     * boots at 109 to 111.
     */
    public static final RegistryObject<Item> PALLADIUM_HEADGEAR = registerCommonMaterials(ZeroingITEM,
            "palladium_headgear", () -> new PalladiumHeadgear("geo/item/armor/palladium_armor.geo.json",
            "textures/item/armor/palladium_armor.png", ModArmorMaterials.PALLADIUM_HEADGEAR_MATERIAL, ArmorItem.Type.HELMET, new Item.Properties( ).m_41487_(1)));
    /**
     * Palladium helmet, index 108, is the PalladiumArmorSuit head piece; the mask and headgear
     * before it take the same head slot with PALLADIUM_MASK_MATERIAL and
     * PALLADIUM_HEADGEAR_MATERIAL.
     */
    public static final RegistryObject<Item> PALLADIUM_HELMET = registerCommonMaterials(ZeroingITEM,
            "palladium_helmet", () -> new PalladiumArmorSuit("geo/item/armor/palladium_armor.geo.json",
            "textures/item/armor/palladium_armor.png", ModArmorMaterials.PALLADIUM_ARMOR_MATERIALS, ArmorItem.Type.HELMET, new Item.Properties( ).m_41487_(1)));
    /**
     * Palladium chestplate, index 109, uses PALLADIUM_ARMOR_MATERIALS like the helmet, leggings
     * and boots.
     */
    public static final RegistryObject<Item> PALLADIUM_CHESTPLATE = registerCommonMaterials(ZeroingITEM,
            "palladium_chestplate", () -> new PalladiumArmorSuit("geo/item/armor/palladium_armor.geo.json",
            "textures/item/armor/palladium_armor.png", ModArmorMaterials.PALLADIUM_ARMOR_MATERIALS, ArmorItem.Type.CHESTPLATE, new Item.Properties( ).m_41487_(1)));
    /**
     * Palladium leggings, index 110, is a PalladiumArmorSuit in the legs slot.
     */
    public static final RegistryObject<Item> PALLADIUM_LEGGINGS = registerCommonMaterials(ZeroingITEM,
            "palladium_leggings", () -> new PalladiumArmorSuit("geo/item/armor/palladium_armor.geo.json",
            "textures/item/armor/palladium_armor.png", ModArmorMaterials.PALLADIUM_ARMOR_MATERIALS, ArmorItem.Type.LEGGINGS, new Item.Properties( ).m_41487_(1)));
    /**
     * Palladium boots is index 111; mythril starts at 112 with its hood.
     */
    public static final RegistryObject<Item> PALLADIUM_BOOTS = registerCommonMaterials(ZeroingITEM,
            "palladium_boots", () -> new PalladiumArmorSuit("geo/item/armor/palladium_armor.geo.json",
            "textures/item/armor/palladium_armor.png", ModArmorMaterials.PALLADIUM_ARMOR_MATERIALS, ArmorItem.Type.BOOTS, new Item.Properties( ).m_41487_(1)));

    //秘银
    public static final RegistryObject<Item> MYTHRIL_HOOD = registerCommonMaterials(ZeroingITEM,
            "mythril_hood", () -> new MythrilHood("geo/item/armor/mythril_armor.geo.json",
            "textures/item/armor/mythril_armor.png", ModArmorMaterials.MYTHRIL_HOOD_MATERIAL, ArmorItem.Type.HELMET, new Item.Properties( ).m_41487_(1)));
    /**
     * MythrilHat with MYTHRIL_HAT_MATERIAL sits at index 113; it and the hood at 112 are head-slot
     * alternatives to the MythrilArmorSuit helmet at 114.
     */
    public static final RegistryObject<Item> MYTHRIL_HAT = registerCommonMaterials(ZeroingITEM,
            "mythril_hat", () -> new MythrilHat("geo/item/armor/mythril_armor.geo.json",
            "textures/item/armor/mythril_armor.png", ModArmorMaterials.MYTHRIL_HAT_MATERIAL, ArmorItem.Type.HELMET, new Item.Properties( ).m_41487_(1)));
    /**
     * Mythril helmet, index 114, is built by MythrilArmorSuit, not by the hood or hat classes, and
     * reads MYTHRIL_ARMOR_MATERIALS.
     */
    public static final RegistryObject<Item> MYTHRIL_HELMET = registerCommonMaterials(ZeroingITEM,
            "mythril_helmet", () -> new MythrilArmorSuit("geo/item/armor/mythril_armor.geo.json",
            "textures/item/armor/mythril_armor.png", ModArmorMaterials.MYTHRIL_ARMOR_MATERIALS, ArmorItem.Type.HELMET, new Item.Properties( ).m_41487_(1)));
    /**
     * Mythril chestplate, index 115, shares the one mythril_armor geo and texture with the five
     * other mythril entries.
     */
    public static final RegistryObject<Item> MYTHRIL_CHESTPLATE = registerCommonMaterials(ZeroingITEM,
            "mythril_chestplate", () -> new MythrilArmorSuit("geo/item/armor/mythril_armor.geo.json",
            "textures/item/armor/mythril_armor.png", ModArmorMaterials.MYTHRIL_ARMOR_MATERIALS, ArmorItem.Type.CHESTPLATE, new Item.Properties( ).m_41487_(1)));
    /**
     * Mythril leggings, index 116, is a MythrilArmorSuit in the legs slot.
     */
    public static final RegistryObject<Item> MYTHRIL_LEGGINGS = registerCommonMaterials(ZeroingITEM,
            "mythril_leggings", () -> new MythrilArmorSuit("geo/item/armor/mythril_armor.geo.json",
            "textures/item/armor/mythril_armor.png", ModArmorMaterials.MYTHRIL_ARMOR_MATERIALS, ArmorItem.Type.LEGGINGS, new Item.Properties( ).m_41487_(1)));
    /**
     * Mythril boots is index 117; orichalcum follows at 118.
     */
    public static final RegistryObject<Item> MYTHRIL_BOOTS = registerCommonMaterials(ZeroingITEM,
            "mythril_boots", () -> new MythrilArmorSuit("geo/item/armor/mythril_armor.geo.json",
            "textures/item/armor/mythril_armor.png", ModArmorMaterials.MYTHRIL_ARMOR_MATERIALS, ArmorItem.Type.BOOTS, new Item.Properties( ).m_41487_(1)));

    //山铜
    public static final RegistryObject<Item> ORICHALCUM_HEADGEAR = registerCommonMaterials(ZeroingITEM,
            "orichalcum_headgear", () -> new OrichalcumHeadgear("geo/item/armor/orichalcum_armor.geo.json",
            "textures/item/armor/orichalcum_armor.png", ModArmorMaterials.ORICHALCUM_HEADGEAR_MATERIAL, ArmorItem.Type.HELMET, new Item.Properties( ).m_41487_(1)));
    /**
     * Orichalcum lists its headgear first (118) and this mask second (119), the reverse of
     * palladium's mask-then-headgear order, so code cannot assume the same kind of piece at the
     * same offset in every six-entry block.
     */
    public static final RegistryObject<Item> ORICHALCUM_MASK = registerCommonMaterials(ZeroingITEM,
            "orichalcum_mask", () -> new OrichalcumMask("geo/item/armor/orichalcum_armor.geo.json",
            "textures/item/armor/orichalcum_armor.png", ModArmorMaterials.ORICHALCUM_MASK_MATERIAL, ArmorItem.Type.HELMET, new Item.Properties( ).m_41487_(1)));
    /**
     * Orichalcum helmet, index 120, is OrichalcumArmorSuit with ORICHALCUM_ARMOR_MATERIALS.
     */
    public static final RegistryObject<Item> ORICHALCUM_HELMET = registerCommonMaterials(ZeroingITEM,
            "orichalcum_helmet", () -> new OrichalcumArmorSuit("geo/item/armor/orichalcum_armor.geo.json",
            "textures/item/armor/orichalcum_armor.png", ModArmorMaterials.ORICHALCUM_ARMOR_MATERIALS, ArmorItem.Type.HELMET, new Item.Properties( ).m_41487_(1)));
    /**
     * Orichalcum chestplate, index 121, passes ArmorItem.Type.CHESTPLATE like every chest piece in
     * this class.
     */
    public static final RegistryObject<Item> ORICHALCUM_CHESTPLATE = registerCommonMaterials(ZeroingITEM,
            "orichalcum_chestplate", () -> new OrichalcumArmorSuit("geo/item/armor/orichalcum_armor.geo.json",
            "textures/item/armor/orichalcum_armor.png", ModArmorMaterials.ORICHALCUM_ARMOR_MATERIALS, ArmorItem.Type.CHESTPLATE, new Item.Properties( ).m_41487_(1)));
    /**
     * Orichalcum leggings, index 122, shares the body material with the helmet, chestplate and
     * boots.
     */
    public static final RegistryObject<Item> ORICHALCUM_LEGGINGS = registerCommonMaterials(ZeroingITEM,
            "orichalcum_leggings", () -> new OrichalcumArmorSuit("geo/item/armor/orichalcum_armor.geo.json",
            "textures/item/armor/orichalcum_armor.png", ModArmorMaterials.ORICHALCUM_ARMOR_MATERIALS, ArmorItem.Type.LEGGINGS, new Item.Properties( ).m_41487_(1)));
    /**
     * Orichalcum boots is index 123; adamantite follows at 124.
     */
    public static final RegistryObject<Item> ORICHALCUM_BOOTS = registerCommonMaterials(ZeroingITEM,
            "orichalcum_boots", () -> new OrichalcumArmorSuit("geo/item/armor/orichalcum_armor.geo.json",
            "textures/item/armor/orichalcum_armor.png", ModArmorMaterials.ORICHALCUM_ARMOR_MATERIALS, ArmorItem.Type.BOOTS, new Item.Properties( ).m_41487_(1)));

    //精金矿
    public static final RegistryObject<Item> ADAMANTITE_HEADGEAR = registerCommonMaterials(ZeroingITEM,
            "adamantite_headgear", () -> new AdamantiteHeadgear("geo/item/armor/adamantite_armor.geo.json",
            "textures/item/armor/adamantite_armor.png", ModArmorMaterials.ADAMANTITE_HEADGEAR_MATERIAL, ArmorItem.Type.HELMET, new Item.Properties( ).m_41487_(1)));
    /**
     * Adamantite keeps orichalcum's order, headgear at 124 and this mask at 125, each with its own
     * class and its own HEADGEAR or MASK material.
     */
    public static final RegistryObject<Item> ADAMANTITE_MASK = registerCommonMaterials(ZeroingITEM,
            "adamantite_mask", () -> new AdamantiteMask("geo/item/armor/adamantite_armor.geo.json",
            "textures/item/armor/adamantite_armor.png", ModArmorMaterials.ADAMANTITE_MASK_MATERIAL, ArmorItem.Type.HELMET, new Item.Properties( ).m_41487_(1)));
    /**
     * Adamantite helmet, index 126, is AdamantiteArmorSuit with ADAMANTITE_ARMOR_MATERIALS.
     */
    public static final RegistryObject<Item> ADAMANTITE_HELMET = registerCommonMaterials(ZeroingITEM,
            "adamantite_helmet", () -> new AdamantiteArmorSuit("geo/item/armor/adamantite_armor.geo.json",
            "textures/item/armor/adamantite_armor.png", ModArmorMaterials.ADAMANTITE_ARMOR_MATERIALS, ArmorItem.Type.HELMET, new Item.Properties( ).m_41487_(1)));
    /**
     * Adamantite chestplate, index 127, uses the shared adamantite_armor geo and texture.
     */
    public static final RegistryObject<Item> ADAMANTITE_CHESTPLATE = registerCommonMaterials(ZeroingITEM,
            "adamantite_chestplate", () -> new AdamantiteArmorSuit("geo/item/armor/adamantite_armor.geo.json",
            "textures/item/armor/adamantite_armor.png", ModArmorMaterials.ADAMANTITE_ARMOR_MATERIALS, ArmorItem.Type.CHESTPLATE, new Item.Properties( ).m_41487_(1)));
    /**
     * Adamantite leggings, index 128, is an AdamantiteArmorSuit in the legs slot.
     */
    public static final RegistryObject<Item> ADAMANTITE_LEGGINGS = registerCommonMaterials(ZeroingITEM,
            "adamantite_leggings", () -> new AdamantiteArmorSuit("geo/item/armor/adamantite_armor.geo.json",
            "textures/item/armor/adamantite_armor.png", ModArmorMaterials.ADAMANTITE_ARMOR_MATERIALS, ArmorItem.Type.LEGGINGS, new Item.Properties( ).m_41487_(1)));
    /**
     * Adamantite boots is index 129; titanium follows at 130.
     */
    public static final RegistryObject<Item> ADAMANTITE_BOOTS = registerCommonMaterials(ZeroingITEM,
            "adamantite_boots", () -> new AdamantiteArmorSuit("geo/item/armor/adamantite_armor.geo.json",
            "textures/item/armor/adamantite_armor.png", ModArmorMaterials.ADAMANTITE_ARMOR_MATERIALS, ArmorItem.Type.BOOTS, new Item.Properties( ).m_41487_(1)));

    //钛金属
    public static final RegistryObject<Item> TITANIUM_HEADGEAR = registerCommonMaterials(ZeroingITEM,
            "titanium_headgear", () -> new TitaniumHeadgear("geo/item/armor/titanium_armor.geo.json",
            "textures/item/armor/titanium_armor.png", ModArmorMaterials.TITANIUM_HEADGEAR_MATERIAL, ArmorItem.Type.HELMET, new Item.Properties( ).m_41487_(1)));
    /**
     * Titanium also lists headgear (130) before mask (131); TITANIUM_MASK reads
     * TITANIUM_MASK_MATERIAL, not the TITANIUM_ARMOR_MATERIALS used by the helmet and body pieces.
     */
    public static final RegistryObject<Item> TITANIUM_MASK = registerCommonMaterials(ZeroingITEM,
            "titanium_mask", () -> new TitaniumMask("geo/item/armor/titanium_armor.geo.json",
            "textures/item/armor/titanium_armor.png", ModArmorMaterials.TITANIUM_MASK_MATERIAL, ArmorItem.Type.HELMET, new Item.Properties( ).m_41487_(1)));
    /**
     * Titanium helmet, index 132, is TitaniumArmorSuit, the third head-slot item of the titanium
     * block.
     */
    public static final RegistryObject<Item> TITANIUM_HELMET = registerCommonMaterials(ZeroingITEM,
            "titanium_helmet", () -> new TitaniumArmorSuit("geo/item/armor/titanium_armor.geo.json",
            "textures/item/armor/titanium_armor.png", ModArmorMaterials.TITANIUM_ARMOR_MATERIALS, ArmorItem.Type.HELMET, new Item.Properties( ).m_41487_(1)));
    /**
     * Titanium chestplate, index 133, uses TITANIUM_ARMOR_MATERIALS.
     */
    public static final RegistryObject<Item> TITANIUM_CHESTPLATE = registerCommonMaterials(ZeroingITEM,
            "titanium_chestplate", () -> new TitaniumArmorSuit("geo/item/armor/titanium_armor.geo.json",
            "textures/item/armor/titanium_armor.png", ModArmorMaterials.TITANIUM_ARMOR_MATERIALS, ArmorItem.Type.CHESTPLATE, new Item.Properties( ).m_41487_(1)));
    /**
     * Titanium leggings, index 134, is a TitaniumArmorSuit in the legs slot.
     */
    public static final RegistryObject<Item> TITANIUM_LEGGINGS = registerCommonMaterials(ZeroingITEM,
            "titanium_leggings", () -> new TitaniumArmorSuit("geo/item/armor/titanium_armor.geo.json",
            "textures/item/armor/titanium_armor.png", ModArmorMaterials.TITANIUM_ARMOR_MATERIALS, ArmorItem.Type.LEGGINGS, new Item.Properties( ).m_41487_(1)));
    /**
     * Titanium boots, index 135, is the last armor piece; the robes fill indices 136 to 142.
     */
    public static final RegistryObject<Item> TITANIUM_BOOTS = registerCommonMaterials(ZeroingITEM,
            "titanium_boots", () -> new TitaniumArmorSuit("geo/item/armor/titanium_armor.geo.json",
            "textures/item/armor/titanium_armor.png", ModArmorMaterials.TITANIUM_ARMOR_MATERIALS, ArmorItem.Type.BOOTS, new Item.Properties( ).m_41487_(1)));


    //宝石袍
    public static final RegistryObject<Item> AMETHYST_ROBE = registerCommonMaterials(ZeroingITEM,
            "amethyst_robe", () -> new AmethystRobe("geo/item/armor/amethyst_robe.geo.json",
            "textures/item/armor/amethyst_robe.png", ModArmorMaterials.AMETHYST_ROBE_ARMOR_MATERIAL, ArmorItem.Type.CHESTPLATE, new Item.Properties( ).m_41487_(1)));

    /**
     * Topaz robe, index 137, is a single CHESTPLATE item; unlike the armor sets, each robe has its
     * own geo and texture file named after the robe, its own class and its own material, and no
     * helmet, leggings or boots go with it here.
     */
    public static final RegistryObject<Item> TOPAZ_ROBE = registerCommonMaterials(ZeroingITEM,
            "topaz_robe", () -> new TopazRobe("geo/item/armor/topaz_robe.geo.json",
            "textures/item/armor/topaz_robe.png", ModArmorMaterials.TOPAZ_ROBE_ARMOR_MATERIAL, ArmorItem.Type.CHESTPLATE, new Item.Properties( ).m_41487_(1)));

    /**
     * Sapphire robe, index 138, builds SapphireRobe with SAPPHIRE_ROBE_ARMOR_MATERIAL.
     */
    public static final RegistryObject<Item> SAPPHIRE_ROBE = registerCommonMaterials(ZeroingITEM,
            "sapphire_robe", () -> new SapphireRobe("geo/item/armor/sapphire_robe.geo.json",
            "textures/item/armor/sapphire_robe.png", ModArmorMaterials.SAPPHIRE_ROBE_ARMOR_MATERIAL, ArmorItem.Type.CHESTPLATE, new Item.Properties( ).m_41487_(1)));

    /**
     * Jade robe, index 139, is built with ModArmorMaterials.EMERALD_ROBE_ARMOR_MATERIAL; searching
     * ModArmorMaterials for a jade constant will not find the one this item uses.
     */
    public static final RegistryObject<Item> JADE_ROBE = registerCommonMaterials(ZeroingITEM,
            "jade_robe", () -> new JadeRobe("geo/item/armor/jade_robe.geo.json",
            "textures/item/armor/jade_robe.png", ModArmorMaterials.EMERALD_ROBE_ARMOR_MATERIAL, ArmorItem.Type.CHESTPLATE, new Item.Properties( ).m_41487_(1)));

    /**
     * Ruby robe, index 140, builds RubyRobe with RUBY_ROBE_ARMOR_MATERIAL in the chest slot.
     */
    public static final RegistryObject<Item> RUBY_ROBE = registerCommonMaterials(ZeroingITEM,
            "ruby_robe", () -> new RubyRobe("geo/item/armor/ruby_robe.geo.json",
            "textures/item/armor/ruby_robe.png", ModArmorMaterials.RUBY_ROBE_ARMOR_MATERIAL, ArmorItem.Type.CHESTPLATE, new Item.Properties( ).m_41487_(1)));

    /**
     * The diamond robe registers as terra_equipment:diamond_robe, so its path cannot clash with
     * any minecraft: diamond item id.
     */
    public static final RegistryObject<Item> DIAMOND_ROBE = registerCommonMaterials(ZeroingITEM,
            "diamond_robe", () -> new DiamondRobe("geo/item/armor/diamond_robe.geo.json",
            "textures/item/armor/diamond_robe.png", ModArmorMaterials.DIAMOND_ROBE_ARMOR_MATERIAL, ArmorItem.Type.CHESTPLATE, new Item.Properties( ).m_41487_(1)));

    /**
     * AMBER_ROBE is the last field, so its handle is ArmorItems index 142: 100 handles from the 25
     * four-piece sets, 36 from the six six-entry blocks and 7 robes give a list of 143.
     */
    public static final RegistryObject<Item> AMBER_ROBE = registerCommonMaterials(ZeroingITEM,
            "amber_robe", () -> new AmberRobe("geo/item/armor/amber_robe.geo.json",
            "textures/item/armor/amber_robe.png", ModArmorMaterials.AMBER_ROBE_ARMOR_MATERIAL, ArmorItem.Type.CHESTPLATE, new Item.Properties( ).m_41487_(1)));

}
