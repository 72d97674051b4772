// Stand-in for wizard_terra_cuiros' item register: the chaos stone, an accessory worn in a curio slot.
package com.zaldator.wizard_terra_cuiros.Register;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class WTCItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "wizard_terra_cuiros");

    public static final RegistryObject<Item> CHAOS_STONE = ITEMS.register("chaos_stone", () -> new Item(new Item.Properties().m_41487_(1)));
}
