/*
 * Declares nine items under the "terra_equipment" namespace, each an EverBeneficialItem with
 * default properties, and keeps their registry handles in a shared list. Class loading queues
 * every item on one deferred register through the helper. register must then be given the mod
 * event bus so the queued suppliers run when the item registry is filled.
 */
package com.zaldator.terra_equipment.register;

import com.zaldator.terra_equipment.item.EverBeneficialItem;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EverBeneficialItemRegister {
    /**
     * Must stay above the item fields: static initialisers run in textual order, so this register
     * and the list must exist before any item field is set.
     */
    public static final DeferredRegister<Item> EVER_BENEFICIAL_ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "terra_equipment");
    /**
     * Filled in field declaration order, ending with nine handles from life_crystal to
     * arcane_crystal.
     */
    public static List<RegistryObject<Item>> EverBeneficialItemList = new ArrayList<>();

    /**
     * Only queues the supplier; the item is built later by the registry, so the returned handle
     * holds no item until then.
     */
    public static RegistryObject<Item> registerCommonMaterials(DeferredRegister<Item> register, String name, Supplier<? extends Item> sup) {
        RegistryObject<Item> object = register.register(name, sup);
        EverBeneficialItemList.add(object);
        return object;
    }

    public static final RegistryObject<Item> LIFE_CRYSTAL = registerCommonMaterials(EVER_BENEFICIAL_ITEMS, "life_crystal", () -> new EverBeneficialItem(new Item.Properties()));
    public static final RegistryObject<Item> LIFE_FRUIT = registerCommonMaterials(EVER_BENEFICIAL_ITEMS, "life_fruit", () -> new EverBeneficialItem(new Item.Properties()));
    public static final RegistryObject<Item> VITAL_CRYSTAL = registerCommonMaterials(EVER_BENEFICIAL_ITEMS, "vital_crystal", () -> new EverBeneficialItem(new Item.Properties()));
    public static final RegistryObject<Item> AEGIS_APPLE = registerCommonMaterials(EVER_BENEFICIAL_ITEMS, "aegis_apple", () -> new EverBeneficialItem(new Item.Properties()));
    public static final RegistryObject<Item> AMBROSIA = registerCommonMaterials(EVER_BENEFICIAL_ITEMS, "ambrosia", () -> new EverBeneficialItem(new Item.Properties()));
    public static final RegistryObject<Item> GALAXY_PEARL = registerCommonMaterials(EVER_BENEFICIAL_ITEMS, "galaxy_pearl", () -> new EverBeneficialItem(new Item.Properties()));
    public static final RegistryObject<Item> ARTISAN_LOAF = registerCommonMaterials(EVER_BENEFICIAL_ITEMS, "artisan_loaf", () -> new EverBeneficialItem(new Item.Properties()));
    public static final RegistryObject<Item> mana_crystal = registerCommonMaterials(EVER_BENEFICIAL_ITEMS, "mana_crystal", () -> new EverBeneficialItem(new Item.Properties()));
    public static final RegistryObject<Item> arcane_crystal = registerCommonMaterials(EVER_BENEFICIAL_ITEMS, "arcane_crystal", () -> new EverBeneficialItem(new Item.Properties()));

    /**
     * Calling this loads the class first, so the list is complete before the register is attached.
     */
    public static void register(IEventBus bus) {
        EVER_BENEFICIAL_ITEMS.register(bus);
    }

}
