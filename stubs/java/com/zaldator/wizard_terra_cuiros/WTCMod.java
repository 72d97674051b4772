// Stand-in for the wizard_terra_cuiros mod (another mod of the same maker): registers its attributes and items.
package com.zaldator.wizard_terra_cuiros;

import com.zaldator.wizard_terra_cuiros.Register.WTCAttributes;
import com.zaldator.wizard_terra_cuiros.Register.WTCItems;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(WTCMod.MODID)
public class WTCMod {
    public static final String MODID = "wizard_terra_cuiros";

    public WTCMod() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        WTCAttributes.ATTRIBUTES.register(bus);
        WTCItems.ITEMS.register(bus);
    }
}
