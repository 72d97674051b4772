// Stand-in for the TaCZ mod class: registers its one gun item on its mod bus.
package com.tacz.guns;

import com.tacz.guns.item.GunItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod(GunMod.MOD_ID)
public class GunMod {
    public static final String MOD_ID = "tacz";
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MOD_ID);
    /**
     * Capacity is fixed at 30 rounds here; in TaCZ each gun's capacity comes from its gun data.
     */
    public static final RegistryObject<Item> MODERN_KINETIC_GUN = ITEMS.register("modern_kinetic_gun", () -> new GunItem(30));

    public GunMod() {
        ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
