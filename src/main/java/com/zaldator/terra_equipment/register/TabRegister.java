/*
 * Registers a single creative tab under terra_equipment. The tab's title comes from a translation
 * key and its icon from the copper short sword. Its contents come from a display lambda that runs
 * whenever the tab is filled: it walks the item registers' lists in a fixed order and adds every
 * item.
 */
package com.zaldator.terra_equipment.register;

import com.zaldator.terra_equipment.register.tool.AxeItemRegister;
import com.zaldator.terra_equipment.register.tool.HoeItems;
import com.zaldator.terra_equipment.register.tool.PickaxeAxeItemRegister;
import com.zaldator.terra_equipment.register.tool.PickaxeItemRegister;
import com.zaldator.terra_equipment.register.tool.ShovelItems;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * The mod's one creative tab, listing every entry of the item registers' lists.
 */
public class TabRegister {
    /**
     * This is the tab register, in the same terra_equipment namespace as the items.
     */
    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.f_279569_, "terra_equipment");

    // The lists are read only when the tab is filled, after every item is registered.
    public static final RegistryObject<CreativeModeTab> TERRA_EQUIPMENT_TAB = TABS.register("terra_equipment_tab", () -> CreativeModeTab.builder()
            .m_257941_(Component.m_237115_("itemGroup.terra_equipment"))
            .m_257737_(() -> new ItemStack(SwordItemRegister.COPPER_SHORT_SWORD.get()))
            .m_257501_((parameters, output) -> {
                // List order is tab order. Within each list, items keep the order they were added,
                // which for the field-filled lists such as BOW_ITEMS is declaration order. Naming
                // each list here initialises its class, so no element is null, which List.of would
                // reject.
                List<List<RegistryObject<Item>>> lists = List.of(
                        MaterialItemRegister.MaterialItem,
                        ArmorItemRegister.ArmorItems,
                        ArmorItemRegister.BlockItems,
                        SwordItemRegister.SwordItems,
                        BowItemRegister.BOW_ITEMS,
                        RepeaterItemRegister.REPEATER_ITEMS,
                        PickaxeItemRegister.PICKAXE_ITEMS,
                        AxeItemRegister.AXE_ITEMS,
                        ShovelItems.SHOVEL_ITEMS,
                        HoeItems.HOE_ITEMS,
                        PickaxeAxeItemRegister.PICKAXE_AXE_ITEMS,
                        PotionsItemRegister.PotionsItem,
                        EverBeneficialItemRegister.EverBeneficialItemList);
                for (List<RegistryObject<Item>> list : lists) {
                    for (RegistryObject<Item> item : list) {
                        output.m_246326_(item.get());
                    }
                }
            })
            .m_257652_());

    /**
     * Attach this to the mod bus, or the tab is never registered.
     */
    public static void register(IEventBus bus) {
        TABS.register(bus);
    }
}
