// Stand-in for FML's FMLJavaModLoadingContext: gives the mod being constructed its mod event bus.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
    private static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext();
    private IEventBus modEventBus;

    public static FMLJavaModLoadingContext get() {
        return INSTANCE;
    }

    public IEventBus getModEventBus() {
        if (modEventBus == null) throw new IllegalStateException("No mod is being constructed");
        return modEventBus;
    }

    /** Host: the loader sets the bus of the mod it constructs (null after). */
    public void setModEventBus(IEventBus bus) {
        modEventBus = bus;
    }
}
