/*
 * Registers the axes. Each constant field calls registerAxe, which queues a BaseAxeItem supplier
 * in ITEMS and appends the handle to AXE_ITEMS. The fields run top to bottom when the class
 * initialises, so AXE_ITEMS ends up in declaration order and TabRegister lists the axes that way.
 * The items themselves are built only after register(IEventBus) attaches ITEMS and the item
 * registry fires.
 */
package com.zaldator.terra_equipment.register.tool;

import com.google.common.collect.ImmutableMultimap;
import com.zaldator.terra_equipment.item.BaseAxeItem;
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
 * One axe per ModTiers tier, named <tier>_axe.
 */
public class AxeItemRegister {
    /**
     * The axes have their own item register in the shared terra_equipment namespace, so it needs
     * its own register call.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.f_256913_, "terra_equipment");

    // Declared above the item fields, which add to it while the class initialises.
    public static List<RegistryObject<Item>> AXE_ITEMS = new ArrayList<>();

    // Vanilla's axe numbers (6 / -3.1, one pair for every tier) with no extra modifiers.
    public static RegistryObject<Item> registerAxe(String name, Tier tier) {
        // The supplier captures the tier, so each axe is built against its own field's tier; every
        // axe gets fresh empty Properties and an empty ImmutableMultimap.
        RegistryObject<Item> obj = ITEMS.register(name, () -> new BaseAxeItem(tier, 6.0F, -3.1F, new Item.Properties(), ImmutableMultimap.of()));
        AXE_ITEMS.add(obj);
        return obj;
    }

    /**
     * CACTUS_AXE is declared first, so it is the first entry of AXE_ITEMS and the first axe in the
     * tab.
     */
    public static final RegistryObject<Item> CACTUS_AXE = registerAxe("cactus_axe", ModTiers.CACTUS);
    public static final RegistryObject<Item> COPPER_AXE = registerAxe("copper_axe", ModTiers.COPPER);
    public static final RegistryObject<Item> TIN_AXE = registerAxe("tin_axe", ModTiers.TIN);
    public static final RegistryObject<Item> LEAD_AXE = registerAxe("lead_axe", ModTiers.LEAD);
    public static final RegistryObject<Item> SILVER_AXE = registerAxe("silver_axe", ModTiers.SILVER);
    public static final RegistryObject<Item> TUNGSTEN_AXE = registerAxe("tungsten_axe", ModTiers.TUNGSTEN);
    public static final RegistryObject<Item> GOLD_AXE = registerAxe("gold_axe", ModTiers.GOLD);
    public static final RegistryObject<Item> PLATINUM_AXE = registerAxe("platinum_axe", ModTiers.PLATINUM);
    public static final RegistryObject<Item> DEMONITE_AXE = registerAxe("demonite_axe", ModTiers.DEMONITE);
    public static final RegistryObject<Item> CRIMTANE_AXE = registerAxe("crimtane_axe", ModTiers.CRIMTANE);
    public static final RegistryObject<Item> HELLSTONE_AXE = registerAxe("hellstone_axe", ModTiers.HELLSTONE);
    public static final RegistryObject<Item> COBALT_AXE = registerAxe("cobalt_axe", ModTiers.COBALT);
    public static final RegistryObject<Item> PALLADIUM_AXE = registerAxe("palladium_axe", ModTiers.PALLADIUM);
    public static final RegistryObject<Item> MYTHRIL_AXE = registerAxe("mythril_axe", ModTiers.MYTHRIL);
    public static final RegistryObject<Item> ORICHALCUM_AXE = registerAxe("orichalcum_axe", ModTiers.ORICHALCUM);
    public static final RegistryObject<Item> ADAMANTITE_AXE = registerAxe("adamantite_axe", ModTiers.ADAMANTITE);
    public static final RegistryObject<Item> TITANIUM_AXE = registerAxe("titanium_axe", ModTiers.TITANIUM);
    public static final RegistryObject<Item> HALLOWED_AXE = registerAxe("hallowed_axe", ModTiers.HALLOWED);
    public static final RegistryObject<Item> CHLOROPHYTE_AXE = registerAxe("chlorophyte_axe", ModTiers.CHLOROPHYTE);
    public static final RegistryObject<Item> LUMINITE_AXE = registerAxe("luminite_axe", ModTiers.LUMINITE);
    /**
     * BONE and FOSSIL follow LUMINITE in declaration, so they are the last two axes in AXE_ITEMS
     * and in the tab.
     */
    public static final RegistryObject<Item> BONE_AXE = registerAxe("bone_axe", ModTiers.BONE);
    public static final RegistryObject<Item> FOSSIL_AXE = registerAxe("fossil_axe", ModTiers.FOSSIL);

    /**
     * Pass the mod bus. Until this call and the registry event that follows it, get() on every axe
     * handle fails.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
