/*
 * Registers the hoes. Each constant field calls registerHoe, which queues a BaseHoeItem supplier
 * in ITEMS and appends the handle to HOE_ITEMS. The fields run top to bottom at class
 * initialisation, so HOE_ITEMS is in declaration order, which is the order TabRegister shows.
 * Nothing is constructed until register(IEventBus) attaches ITEMS and the item registry fires.
 */
package com.zaldator.terra_equipment.register.tool;

import com.zaldator.terra_equipment.item.BaseHoeItem;
import com.zaldator.terra_equipment.register.ModTiers;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * One hoe per ModTiers tier, named <tier>_hoe.
 */
public class HoeItems {
    /**
     * The hoes have their own item register in the terra_equipment namespace; it must be attached
     * separately from the other registers.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.f_256913_, "terra_equipment");

    // Declared above the item fields, which add to it while the class initialises.
    public static List<RegistryObject<Item>> HOE_ITEMS = new ArrayList<>();

    // Vanilla's hoe numbers: -tier bonus damage cut to a whole number (so no damage bonus in total, but the
    // fraction of a fractional bonus: +0.5 for the bone hoe), 0.0 speed.
    public static RegistryObject<Item> registerHoe(String name, Tier tier) {
        // The tier is read inside the supplier, when the item is built. The int cast truncates
        // toward zero, not downward: a bonus of 3.0 gives -3, a bonus of 2.5 gives (int) -2.5 =
        // -2, and any bonus between -1 and 1 gives 0.
        RegistryObject<Item> obj = ITEMS.register(name, () -> new BaseHoeItem(tier, (int) -tier.m_6631_(), 0.0F, new Item.Properties()));
        HOE_ITEMS.add(obj);
        return obj;
    }

    /**
     * CACTUS_HOE is declared first, so it is the first entry of HOE_ITEMS and the first hoe in the
     * tab.
     */
    public static final RegistryObject<Item> CACTUS_HOE = registerHoe("cactus_hoe", ModTiers.CACTUS);
    public static final RegistryObject<Item> COPPER_HOE = registerHoe("copper_hoe", ModTiers.COPPER);
    public static final RegistryObject<Item> TIN_HOE = registerHoe("tin_hoe", ModTiers.TIN);
    public static final RegistryObject<Item> LEAD_HOE = registerHoe("lead_hoe", ModTiers.LEAD);
    public static final RegistryObject<Item> SILVER_HOE = registerHoe("silver_hoe", ModTiers.SILVER);
    public static final RegistryObject<Item> TUNGSTEN_HOE = registerHoe("tungsten_hoe", ModTiers.TUNGSTEN);
    public static final RegistryObject<Item> GOLD_HOE = registerHoe("gold_hoe", ModTiers.GOLD);
    public static final RegistryObject<Item> PLATINUM_HOE = registerHoe("platinum_hoe", ModTiers.PLATINUM);
    public static final RegistryObject<Item> DEMONITE_HOE = registerHoe("demonite_hoe", ModTiers.DEMONITE);
    public static final RegistryObject<Item> CRIMTANE_HOE = registerHoe("crimtane_hoe", ModTiers.CRIMTANE);
    public static final RegistryObject<Item> HELLSTONE_HOE = registerHoe("hellstone_hoe", ModTiers.HELLSTONE);
    public static final RegistryObject<Item> COBALT_HOE = registerHoe("cobalt_hoe", ModTiers.COBALT);
    public static final RegistryObject<Item> PALLADIUM_HOE = registerHoe("palladium_hoe", ModTiers.PALLADIUM);
    public static final RegistryObject<Item> MYTHRIL_HOE = registerHoe("mythril_hoe", ModTiers.MYTHRIL);
    public static final RegistryObject<Item> ORICHALCUM_HOE = registerHoe("orichalcum_hoe", ModTiers.ORICHALCUM);
    public static final RegistryObject<Item> ADAMANTITE_HOE = registerHoe("adamantite_hoe", ModTiers.ADAMANTITE);
    public static final RegistryObject<Item> TITANIUM_HOE = registerHoe("titanium_hoe", ModTiers.TITANIUM);
    public static final RegistryObject<Item> HALLOWED_HOE = registerHoe("hallowed_hoe", ModTiers.HALLOWED);
    public static final RegistryObject<Item> CHLOROPHYTE_HOE = registerHoe("chlorophyte_hoe", ModTiers.CHLOROPHYTE);
    public static final RegistryObject<Item> LUMINITE_HOE = registerHoe("luminite_hoe", ModTiers.LUMINITE);
    /**
     * BONE and FOSSIL come after LUMINITE, so they close the list and the tab's run of hoes.
     */
    public static final RegistryObject<Item> BONE_HOE = registerHoe("bone_hoe", ModTiers.BONE);
    public static final RegistryObject<Item> FOSSIL_HOE = registerHoe("fossil_hoe", ModTiers.FOSSIL);

    /**
     * Pass the mod bus. Before this call and the registry event, every hoe handle is empty.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
