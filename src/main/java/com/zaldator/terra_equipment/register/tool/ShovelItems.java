/*
 * Registers one shovel item for each listed tier in a deferred item register for the
 * terra_equipment namespace, and collects every registry handle in SHOVEL_ITEMS as the static
 * fields initialise. Static initialisers run top to bottom, so ITEMS and the list exist before the
 * first registerShovel call, and all 22 handles are queued once the class has loaded. Each item is
 * built later by a supplier, and only after register has attached ITEMS to an event bus and the
 * item registry event fires.
 */
package com.zaldator.terra_equipment.register.tool;

import com.zaldator.terra_equipment.item.BaseShovelItem;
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
 * One shovel per ModTiers tier, named <tier>_shovel.
 */
public class ShovelItems {
    /**
     * This must stay above the item fields: registerShovel reads it during class initialisation,
     * and any lower position would leave it null at that point.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.f_256913_, "terra_equipment");

    // Declared above the item fields, which add to it while the class initialises.
    public static List<RegistryObject<Item>> SHOVEL_ITEMS = new ArrayList<>();

    // BaseShovelItem subtracts 1 from the damage and 4 from the speed, so these give vanilla's
    // shovel modifiers: +(1.5 + tier bonus) damage, -3.0 speed.
    public static RegistryObject<Item> registerShovel(String name, Tier tier) {
        // The item is built inside the supplier, only when the registry event runs, with tier
        // captured. For example, a tier whose bonus is 2 passes 4.5 here, which the constructor
        // turns into the +3.5 (1.5 + 2) shovel damage described above.
        RegistryObject<Item> obj = ITEMS.register(name, () -> new BaseShovelItem(tier, 2.5F + tier.m_6631_(), 1.0F));
        // The list holds the handle, not the item, so its entries resolve only after registration.
        // DeferredRegister rejects a repeated name before this line runs, so one id never appears
        // twice in the list.
        SHOVEL_ITEMS.add(obj);
        return obj;
    }

    /**
     * Each string is the item's registry path under terra_equipment, so changing it changes the
     * item id. Declaration order is also the order of SHOVEL_ITEMS.
     */
    public static final RegistryObject<Item> CACTUS_SHOVEL = registerShovel("cactus_shovel", ModTiers.CACTUS);
    public static final RegistryObject<Item> COPPER_SHOVEL = registerShovel("copper_shovel", ModTiers.COPPER);
    public static final RegistryObject<Item> TIN_SHOVEL = registerShovel("tin_shovel", ModTiers.TIN);
    public static final RegistryObject<Item> LEAD_SHOVEL = registerShovel("lead_shovel", ModTiers.LEAD);
    public static final RegistryObject<Item> SILVER_SHOVEL = registerShovel("silver_shovel", ModTiers.SILVER);
    public static final RegistryObject<Item> TUNGSTEN_SHOVEL = registerShovel("tungsten_shovel", ModTiers.TUNGSTEN);
    public static final RegistryObject<Item> GOLD_SHOVEL = registerShovel("gold_shovel", ModTiers.GOLD);
    public static final RegistryObject<Item> PLATINUM_SHOVEL = registerShovel("platinum_shovel", ModTiers.PLATINUM);
    public static final RegistryObject<Item> DEMONITE_SHOVEL = registerShovel("demonite_shovel", ModTiers.DEMONITE);
    public static final RegistryObject<Item> CRIMTANE_SHOVEL = registerShovel("crimtane_shovel", ModTiers.CRIMTANE);
    public static final RegistryObject<Item> HELLSTONE_SHOVEL = registerShovel("hellstone_shovel", ModTiers.HELLSTONE);
    public static final RegistryObject<Item> COBALT_SHOVEL = registerShovel("cobalt_shovel", ModTiers.COBALT);
    public static final RegistryObject<Item> PALLADIUM_SHOVEL = registerShovel("palladium_shovel", ModTiers.PALLADIUM);
    public static final RegistryObject<Item> MYTHRIL_SHOVEL = registerShovel("mythril_shovel", ModTiers.MYTHRIL);
    public static final RegistryObject<Item> ORICHALCUM_SHOVEL = registerShovel("orichalcum_shovel", ModTiers.ORICHALCUM);
    public static final RegistryObject<Item> ADAMANTITE_SHOVEL = registerShovel("adamantite_shovel", ModTiers.ADAMANTITE);
    public static final RegistryObject<Item> TITANIUM_SHOVEL = registerShovel("titanium_shovel", ModTiers.TITANIUM);
    public static final RegistryObject<Item> HALLOWED_SHOVEL = registerShovel("hallowed_shovel", ModTiers.HALLOWED);
    public static final RegistryObject<Item> CHLOROPHYTE_SHOVEL = registerShovel("chlorophyte_shovel", ModTiers.CHLOROPHYTE);
    public static final RegistryObject<Item> LUMINITE_SHOVEL = registerShovel("luminite_shovel", ModTiers.LUMINITE);
    public static final RegistryObject<Item> BONE_SHOVEL = registerShovel("bone_shovel", ModTiers.BONE);
    public static final RegistryObject<Item> FOSSIL_SHOVEL = registerShovel("fossil_shovel", ModTiers.FOSSIL);

    /**
     * Pass the mod event bus, before the item registry event fires; without this call none of the
     * shovels above is ever created.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
