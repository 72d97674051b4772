/*
 * Builds the mod's bows. Each constant field calls registerBow, which hands a BaseTerraBowItem
 * supplier to register. That call queues the supplier in the ITEMS deferred register and appends
 * the returned handle to BOW_ITEMS. The fields run top to bottom while the class initialises, so
 * BOW_ITEMS holds the bows in field order and TabRegister shows them that way. No bow object
 * exists until register(IEventBus) has attached ITEMS to the mod bus and the item registry fires.
 */
package com.zaldator.terra_equipment.register;

import com.zaldator.terra_equipment.item.BaseTerraBowItem;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class BowItemRegister {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.f_256913_, "terra_equipment");

    // Declared above the bow fields, which add to it while the class initialises.
    public static List<RegistryObject<Item>> BOW_ITEMS = new ArrayList<>();

    /**
     * The name is the path under the terra_equipment namespace, e.g. "copper_bow" becomes
     * terra_equipment:copper_bow; the returned handle stays empty until registration runs.
     */
    public static RegistryObject<Item> register(String name, Supplier<? extends Item> sup) {
        RegistryObject<Item> obj = ITEMS.register(name, sup);
        BOW_ITEMS.add(obj);
        return obj;
    }

    // Durability 1500 like the repeaters. The damage given here is the TEConfig default; the bow
    // reads the config value by its registry name.
    public static RegistryObject<Item> registerBow(String name, float damage, int multiShoot) {
        // The lambda captures damage and multiShoot, so each bow is built with the values from its
        // own field line, and only when the registry calls the supplier.
        return register(name, () -> new BaseTerraBowItem(damage, multiShoot, new Item.Properties().m_41503_(1500)));
    }

    public static final RegistryObject<Item> COPPER_BOW = registerBow("copper_bow", 3.0f, 1);
    public static final RegistryObject<Item> TIN_BOW = registerBow("tin_bow", 3.0f, 1);
    public static final RegistryObject<Item> IRON_BOW = registerBow("iron_bow", 3.5f, 1);
    public static final RegistryObject<Item> LEAD_BOW = registerBow("lead_bow", 3.5f, 1);
    public static final RegistryObject<Item> SILVER_BOW = registerBow("silver_bow", 4.0f, 1);
    public static final RegistryObject<Item> TUNGSTEN_BOW = registerBow("tungsten_bow", 4.0f, 1);
    public static final RegistryObject<Item> GOLDEN_BOW = registerBow("golden_bow", 4.5f, 1);
    public static final RegistryObject<Item> PLATINUM_BOW = registerBow("platinum_bow", 4.5f, 1);
    public static final RegistryObject<Item> FOSSIL_BOW = registerBow("fossil_bow", 4.6f, 1);
    public static final RegistryObject<Item> HUNTING_BOW = registerBow("hunting_bow", 3.5f, 1);
    public static final RegistryObject<Item> DEMON_BOW = registerBow("demon_bow", 4.9f, 1);
    public static final RegistryObject<Item> TENDON_BOW = registerBow("tendon_bow", 5.2f, 1);
    public static final RegistryObject<Item> MOLTEN_FURY = registerBow("molten_fury", 5.8f, 1);
    public static final RegistryObject<Item> THE_BEES_KNEES = registerBow("the_bees_knees", 6.7f, 1);
    public static final RegistryObject<Item> HELLWING_BOW = registerBow("hellwing_bow", 7.5f, 1);
    /**
     * This is the only bow that passes a multiShoot of 3; every other entry passes 1.
     */
    public static final RegistryObject<Item> DAEDALUS_STORM_BOW = registerBow("daedalus_storm_bow", 12.0f, 3);
    public static final RegistryObject<Item> DEVELOPER_BOW = registerBow("developer_bow", 9999.0f, 1);

    /**
     * Pass the mod event bus. Without this call nothing is queued for registration, and get() on
     * every bow handle fails.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
