// Stand-in for confluence's item register: two plain items its JEI plugin describes.
package org.confluence.mod.item;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "confluence");

    public static final RegistryObject<Item> LIFE_CRYSTAL = ITEMS.register("life_crystal", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MANA_STAR = ITEMS.register("mana_star", () -> new Item(new Item.Properties()));
}
