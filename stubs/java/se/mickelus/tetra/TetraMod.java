// Stand-in for the tetra mod class: registers its modular bow on its mod bus.
package se.mickelus.tetra;

import net.minecraft.world.item.Item;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import se.mickelus.tetra.items.modular.impl.bow.ModularBowItem;

@Mod("tetra")
public class TetraMod {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "tetra");
    public static final RegistryObject<Item> MODULAR_BOW = ITEMS.register("modular_bow", ModularBowItem::new);

    public TetraMod() {
        ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
