/*
 * Registers one extra item, the pickaxe axe, in its own item register. It exposes the item through
 * the single-entry PICKAXE_AXE_ITEMS list, which TabRegister reads.
 */
package com.zaldator.terra_equipment.register.tool;

import com.zaldator.terra_equipment.item.BasePickaxeItem;
import com.zaldator.terra_equipment.register.ModTiers;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * The hallowed pickaxe axe, a pickaxe with the pickaxe numbers of PickaxeItemRegister.
 */
public class PickaxeAxeItemRegister {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.f_256913_, "terra_equipment");

    public static final RegistryObject<Item> PICKAXE_AXE = ITEMS.register("pickaxe_axe",
            () -> new BasePickaxeItem(ModTiers.HALLOWED, 2.0F + ModTiers.HALLOWED.m_6631_(), 1.2F));

    /**
     * This line must stay below PICKAXE_AXE, because List.of needs the handle already assigned and
     * throws on null. The list is also immutable.
     */
    public static List<RegistryObject<Item>> PICKAXE_AXE_ITEMS = List.of(PICKAXE_AXE);

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
