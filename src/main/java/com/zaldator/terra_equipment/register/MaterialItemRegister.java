/*
 * Declares the mod's simple material items as deferred Item entries under the terra_equipment
 * namespace and keeps a list of their handles. Each static field calls registerCommonMaterials,
 * which queues the item on ZeroingITEM and appends the returned handle to MaterialItem, so the
 * register and the list fill in field declaration order while the class initializes. Calling
 * register then attaches ZeroingITEM to an event bus. The Item objects themselves are built later
 * from the suppliers, not when the fields are assigned.
 */
package com.zaldator.terra_equipment.register;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class MaterialItemRegister {
    /**
     * Every field below uses this register. It must stay declared above those fields because
     * static initializers run in text order. If it were declared later, it would still be null
     * when the first registerCommonMaterials call reads it, and class initialization would fail
     * with a NullPointerException.
     */
    public static final DeferredRegister<Item> ZeroingITEM = DeferredRegister.create(Registries.f_256913_,"terra_equipment");
    /**
     * Public, mutable and shared, so any caller of registerCommonMaterials adds to it and other
     * code can change it directly. Once this class has initialized, it holds the 67 handles
     * declared here in declaration order, silk first and dungeon_demon_bone last, plus whatever
     * later calls add. Like ZeroingITEM, it must be declared above the fields, or add would run on
     * a null list.
     */
    public static List<RegistryObject<Item>> MaterialItem = new ArrayList<>();
    /**
     * Whichever register is passed in, the result is still appended to MaterialItem. A name
     * already used on the same register makes the underlying register call throw, and it throws
     * before anything is added to the list.
     */
    public static RegistryObject<Item> registerCommonMaterials(DeferredRegister<Item> register,String name, Supplier<? extends Item> sup){
        // Only queues the supplier under name and does not invoke it here. The returned handle
        // holds no Item until the register fires on its event bus.
        RegistryObject<Item> object = register.register(name,sup);
        MaterialItem.add(object);
        // Returning the handle lets each field keep its own entry, while the list offers the same
        // handles as one ordered sequence.
        return object;
    }
    /**
     * The registry id comes from the lowercase string, not the field name. Fields such as
     * Blood_Orb, opal or Gelstone still yield ids like terra_equipment:blood_orb. Each supplier
     * builds a new Item with default Properties every time it is invoked.
     */
    public static final RegistryObject<Item> SILK = registerCommonMaterials(ZeroingITEM,"silk",() -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> Blood_Orb = registerCommonMaterials(ZeroingITEM,"blood_orb",() -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RAW_TIN = registerCommonMaterials(ZeroingITEM,"raw_tin",() -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> TIN_INGOT = registerCommonMaterials(ZeroingITEM,"tin_ingot",() -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> TIN_NUGGET = registerCommonMaterials(ZeroingITEM,"tin_nugget",() -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RAW_LEAD = registerCommonMaterials(ZeroingITEM,"raw_lead",() -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> LEAD_INGOT = registerCommonMaterials(ZeroingITEM,"lead_ingot",() -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> LEAD_NUGGET = registerCommonMaterials(ZeroingITEM,"lead_nugget",() -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RAW_SILVER = registerCommonMaterials(ZeroingITEM,"raw_silver",() -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SILVER_INGOT = registerCommonMaterials(ZeroingITEM,"silver_ingot",() -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SILVER_NUGGET = registerCommonMaterials(ZeroingITEM,"silver_nugget",() -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RAW_TUNGSTEN = registerCommonMaterials(ZeroingITEM,"raw_tungsten",() -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> TUNGSTEN_INGOT = registerCommonMaterials(ZeroingITEM,"tungsten_ingot",() -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> TUNGSTEN_NUGGET = registerCommonMaterials(ZeroingITEM,"tungsten_nugget",() -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RAW_PLATINUM = registerCommonMaterials(ZeroingITEM,"raw_platinum",() -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> PLATINUM_INGOT = registerCommonMaterials(ZeroingITEM,"platinum_ingot",() -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> PLATINUM_NUGGET = registerCommonMaterials(ZeroingITEM,"platinum_nugget",() -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RAW_METEORITE = registerCommonMaterials(ZeroingITEM,"raw_meteorite",() -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> METEORITE_INGOT = registerCommonMaterials(ZeroingITEM,"meteorite_ingot",() -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> METEORITE_NUGGET = registerCommonMaterials(ZeroingITEM,"meteorite_nugget",() -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RAW_DEMONITE = registerCommonMaterials(ZeroingITEM,"raw_demonite",() -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> DEMONITE_INGOT = registerCommonMaterials(ZeroingITEM,"demonite_ingot",() -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> DEMONITE_NUGGET = registerCommonMaterials(ZeroingITEM,"demonite_nugget",() -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RAW_CRIMTANE = registerCommonMaterials(ZeroingITEM,"raw_crimtane",() -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> CRIMTANE_INGOT = registerCommonMaterials(ZeroingITEM,"crimtane_ingot",() -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> CRIMTANE_NUGGET = registerCommonMaterials(ZeroingITEM,"crimtane_nugget",() -> new Item(new Item.Properties()));
    /**
     * The three hellstone entries (raw, ingot and nugget) are the only ones in this class that
     * call m_41486_ on their Properties. Every other entry passes unmodified Properties.
     */
    public static final RegistryObject<Item> RAW_HELLSTONE = registerCommonMaterials(ZeroingITEM,"raw_hellstone",() -> new Item(new Item.Properties().m_41486_()));
    public static final RegistryObject<Item> HELLSTONE_INGOT = registerCommonMaterials(ZeroingITEM,"hellstone_ingot",() -> new Item(new Item.Properties().m_41486_()));
    public static final RegistryObject<Item> HELLSTONE_NUGGET = registerCommonMaterials(ZeroingITEM,"hellstone_nugget",() -> new Item(new Item.Properties().m_41486_()));
    /**
     * From cobalt onward, each metal gets only raw and ingot entries with no nugget. Hallowed,
     * shroomite and spectre get only an ingot.
     */
    public static final RegistryObject<Item> RAW_COBALT = registerCommonMaterials(ZeroingITEM,"raw_cobalt",() -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> COBALT_INGOT = registerCommonMaterials(ZeroingITEM,"cobalt_ingot",() -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RAW_PALLADIUM = registerCommonMaterials(ZeroingITEM,"raw_palladium",() -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> PALLADIUM_INGOT = registerCommonMaterials(ZeroingITEM,"palladium_ingot",() -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RAW_MYTHRIL = registerCommonMaterials(ZeroingITEM,"raw_mythril",() -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MYTHRIL_INGOT = registerCommonMaterials(ZeroingITEM,"mythril_ingot",() -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RAW_ORICHALCUM = registerCommonMaterials(ZeroingITEM,"raw_orichalcum",() -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> ORICHALCUM_INGOT = registerCommonMaterials(ZeroingITEM,"orichalcum_ingot",() -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RAW_ADAMANTITE = registerCommonMaterials(ZeroingITEM,"raw_adamantite",() -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> ADAMANTITE_INGOT = registerCommonMaterials(ZeroingITEM,"adamantite_ingot",() -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RAW_TITANIUM = registerCommonMaterials(ZeroingITEM,"raw_titanium",() -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> TITANIUM_INGOT = registerCommonMaterials(ZeroingITEM,"titanium_ingot",() -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> HALLOWED_INGOT = registerCommonMaterials(ZeroingITEM,"hallowed_ingot",() -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RAW_CHLOROPHYTE = registerCommonMaterials(ZeroingITEM,"raw_chlorophyte",() -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> CHLOROPHYTE_INGOT = registerCommonMaterials(ZeroingITEM,"chlorophyte_ingot",() -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SHROOMITE_INGOT = registerCommonMaterials(ZeroingITEM,"shroomite_ingot",() -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SPECTRE_INGOT = registerCommonMaterials(ZeroingITEM,"spectre_ingot",() -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RAW_LUMINITE = registerCommonMaterials(ZeroingITEM,"raw_luminite",() -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> LUMINITE_INGOT = registerCommonMaterials(ZeroingITEM,"luminite_ingot",() -> new Item(new Item.Properties()));
    /**
     * The remaining entries are single items with no raw, ingot or nugget variants, each built
     * with default Properties.
     */
    public static final RegistryObject<Item> AMBER = registerCommonMaterials(ZeroingITEM,"amber",() -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> AMETHYST = registerCommonMaterials(ZeroingITEM,"amethyst",() -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> JADE = registerCommonMaterials(ZeroingITEM,"jade",() -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RUBY = registerCommonMaterials(ZeroingITEM,"ruby",() -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SAPPHIRE = registerCommonMaterials(ZeroingITEM,"sapphire",() -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> TOPAZ = registerCommonMaterials(ZeroingITEM,"topaz",() -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> opal = registerCommonMaterials(ZeroingITEM,"opal",() -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> WINTER_MARROW = registerCommonMaterials(ZeroingITEM,"winter_marrow",() -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> Gelstone = registerCommonMaterials(ZeroingITEM,"gelstone",() -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> STURDY_FOSSIL = registerCommonMaterials(ZeroingITEM,"sturdy_fossil",() -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> ROYAL_WAX = registerCommonMaterials(ZeroingITEM,"royal_wax",() -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> BLACK_INK = registerCommonMaterials(ZeroingITEM,"black_ink",() -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SPORE_ROOT = registerCommonMaterials(ZeroingITEM,"spore_root",() -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> COLD_CRYSTAL = registerCommonMaterials(ZeroingITEM,"cold_crystal",() -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> HEIM = registerCommonMaterials(ZeroingITEM,"heim",() -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> JUNGLE_SPORE = registerCommonMaterials(ZeroingITEM,"jungle_spore",() -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> shadow_scale = registerCommonMaterials(ZeroingITEM,"shadow_scale",() -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> tissue_sample = registerCommonMaterials(ZeroingITEM,"tissue_sample",() -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> dungeon_demon_bone = registerCommonMaterials(ZeroingITEM,"dungeon_demon_bone",() -> new Item(new Item.Properties()));




    /**
     * Attaches ZeroingITEM to eventBus so the queued suppliers run when that bus fires item
     * registration. This is a static method of the class, so calling it forces class
     * initialization first. All 67 field initializers have therefore queued their entries before
     * this line runs.
     */
    public static void register(IEventBus eventBus){
        ZeroingITEM.register(eventBus);

    }

}
