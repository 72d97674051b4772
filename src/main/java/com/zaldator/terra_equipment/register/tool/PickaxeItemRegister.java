/*
 * Registers the pickaxes. Each constant field calls registerPickaxe, which queues a
 * BasePickaxeItem supplier in ITEMS and appends the handle to PICKAXE_ITEMS. Because the fields
 * run in declaration order when the class initialises, PICKAXE_ITEMS and the tab follow that
 * order. The items are built only once register(IEventBus) attaches ITEMS and the item registry
 * fires.
 */
package com.zaldator.terra_equipment.register.tool;

import com.zaldator.terra_equipment.item.BasePickaxeItem;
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
 * One pickaxe per ModTiers tier, named <tier>_pickaxe.
 */
public class PickaxeItemRegister {
    /**
     * The pickaxes have their own item register in the terra_equipment namespace, attached through
     * this class's register method.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.f_256913_, "terra_equipment");

    // Declared above the item fields, which add to it while the class initialises.
    public static List<RegistryObject<Item>> PICKAXE_ITEMS = new ArrayList<>();

    // Vanilla's pickaxe on the tier: main-hand +(1 + tier bonus) damage, -2.8 speed (this item
    // takes the totals it shows: 1 + that damage, 4 - 2.8 speed).
    public static RegistryObject<Item> registerPickaxe(String name, Tier tier) {
        // Example: for a tier bonus of 3.0 the item receives 2.0 + 3.0 = 5.0 damage, i.e. 1 + (1 +
        // 3.0), and a speed of 1.2, i.e. 4 − 2.8. The tier is read only when the supplier runs.
        RegistryObject<Item> obj = ITEMS.register(name, () -> new BasePickaxeItem(tier, 2.0F + tier.m_6631_(), 1.2F));
        PICKAXE_ITEMS.add(obj);
        return obj;
    }

    /**
     * CACTUS_PICKAXE is declared first, so it leads PICKAXE_ITEMS and the tab's pickaxes.
     */
    public static final RegistryObject<Item> CACTUS_PICKAXE = registerPickaxe("cactus_pickaxe", ModTiers.CACTUS);
    public static final RegistryObject<Item> COPPER_PICKAXE = registerPickaxe("copper_pickaxe", ModTiers.COPPER);
    public static final RegistryObject<Item> TIN_PICKAXE = registerPickaxe("tin_pickaxe", ModTiers.TIN);
    public static final RegistryObject<Item> LEAD_PICKAXE = registerPickaxe("lead_pickaxe", ModTiers.LEAD);
    public static final RegistryObject<Item> SILVER_PICKAXE = registerPickaxe("silver_pickaxe", ModTiers.SILVER);
    public static final RegistryObject<Item> TUNGSTEN_PICKAXE = registerPickaxe("tungsten_pickaxe", ModTiers.TUNGSTEN);
    public static final RegistryObject<Item> GOLD_PICKAXE = registerPickaxe("gold_pickaxe", ModTiers.GOLD);
    public static final RegistryObject<Item> PLATINUM_PICKAXE = registerPickaxe("platinum_pickaxe", ModTiers.PLATINUM);
    public static final RegistryObject<Item> DEMONITE_PICKAXE = registerPickaxe("demonite_pickaxe", ModTiers.DEMONITE);
    public static final RegistryObject<Item> CRIMTANE_PICKAXE = registerPickaxe("crimtane_pickaxe", ModTiers.CRIMTANE);
    public static final RegistryObject<Item> HELLSTONE_PICKAXE = registerPickaxe("hellstone_pickaxe", ModTiers.HELLSTONE);
    public static final RegistryObject<Item> COBALT_PICKAXE = registerPickaxe("cobalt_pickaxe", ModTiers.COBALT);
    public static final RegistryObject<Item> PALLADIUM_PICKAXE = registerPickaxe("palladium_pickaxe", ModTiers.PALLADIUM);
    public static final RegistryObject<Item> MYTHRIL_PICKAXE = registerPickaxe("mythril_pickaxe", ModTiers.MYTHRIL);
    public static final RegistryObject<Item> ORICHALCUM_PICKAXE = registerPickaxe("orichalcum_pickaxe", ModTiers.ORICHALCUM);
    public static final RegistryObject<Item> ADAMANTITE_PICKAXE = registerPickaxe("adamantite_pickaxe", ModTiers.ADAMANTITE);
    public static final RegistryObject<Item> TITANIUM_PICKAXE = registerPickaxe("titanium_pickaxe", ModTiers.TITANIUM);
    /**
     * Uses the same tier and the same two numbers as PICKAXE_AXE in PickaxeAxeItemRegister.
     */
    public static final RegistryObject<Item> HALLOWED_PICKAXE = registerPickaxe("hallowed_pickaxe", ModTiers.HALLOWED);
    public static final RegistryObject<Item> CHLOROPHYTE_PICKAXE = registerPickaxe("chlorophyte_pickaxe", ModTiers.CHLOROPHYTE);
    public static final RegistryObject<Item> LUMINITE_PICKAXE = registerPickaxe("luminite_pickaxe", ModTiers.LUMINITE);
    /**
     * BONE and FOSSIL are declared after LUMINITE, so they are the last two pickaxes in the list
     * and the tab.
     */
    public static final RegistryObject<Item> BONE_PICKAXE = registerPickaxe("bone_pickaxe", ModTiers.BONE);
    public static final RegistryObject<Item> FOSSIL_PICKAXE = registerPickaxe("fossil_pickaxe", ModTiers.FOSSIL);

    /**
     * Pass the mod bus. Until this call and the registry event, get() on any pickaxe handle fails.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
