/*
 * The loader constructs this entry point from @Mod. Its constructor hooks the item, block, effect,
 * tab and loot-modifier registers onto the mod event bus, adds the event handler classes to the
 * Forge bus and then registers the common config spec. The static prefix helper builds resource
 * locations in this mod's namespace.
 */
package com.zaldator.terra_equipment;

import com.zaldator.terra_equipment.config.TEConfig;
import com.zaldator.terra_equipment.event.ArmorSetAttributeEvent;
import com.zaldator.terra_equipment.event.BuffAddOutEvent;
import com.zaldator.terra_equipment.event.EverBeneficialEvent;
import com.zaldator.terra_equipment.event.FluidCollisionEvent;
import com.zaldator.terra_equipment.event.HurtEvent;
import com.zaldator.terra_equipment.event.tacz.TaczLivingEntityShootEvent;
import com.zaldator.terra_equipment.loot.ModLootModifiers;
import com.zaldator.terra_equipment.register.ArmorItemRegister;
import com.zaldator.terra_equipment.register.BlockRegister;
import com.zaldator.terra_equipment.register.BowItemRegister;
import com.zaldator.terra_equipment.register.EffectsRegister;
import com.zaldator.terra_equipment.register.EverBeneficialItemRegister;
import com.zaldator.terra_equipment.register.MaterialItemRegister;
import com.zaldator.terra_equipment.register.PotionsItemRegister;
import com.zaldator.terra_equipment.register.RepeaterItemRegister;
import com.zaldator.terra_equipment.register.SwordItemRegister;
import com.zaldator.terra_equipment.register.TabRegister;
import com.zaldator.terra_equipment.register.tool.AxeItemRegister;
import com.zaldator.terra_equipment.register.tool.HoeItems;
import com.zaldator.terra_equipment.register.tool.PickaxeAxeItemRegister;
import com.zaldator.terra_equipment.register.tool.PickaxeItemRegister;
import com.zaldator.terra_equipment.register.tool.ShovelItems;
import com.mojang.logging.LogUtils;

import java.util.Locale;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(TerraEquipment.MODID)
@Mod.EventBusSubscriber(modid = TerraEquipment.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class TerraEquipment {
    public static final String MODID= "terra_equipment";
    public static final Logger LOGGER= LogUtils.getLogger();
    public TerraEquipment(){
        // init runs first, and both it and the config call rely on the loading context of the mod
        // under construction.
        this.init();
        ModLoadingContext context = ModLoadingContext.get();
        context.registerConfig(ModConfig.Type.COMMON, TEConfig.SPEC);
    }
    public void init(){
        // Every register below is attached to the mod bus taken from the loading context, while
        // game events go to EVENT_BUS further down.
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        TabRegister.register(bus);//注册物品栏
        PotionsItemRegister.register(bus);//注册药水注册
        MaterialItemRegister.register(bus);//材料注册
        ArmorItemRegister.register(bus);
        // Effects are attached through the INOEFFECT field's own register call instead of a
        // class-level register method.
        EffectsRegister.INOEFFECT.register(bus);//注册效果

        ModLootModifiers.register(bus);
        BlockRegister.register(bus);
        PickaxeItemRegister.register(bus);
        AxeItemRegister.register(bus);
        EverBeneficialItemRegister.register(bus);
        ShovelItems.register(bus);
        SwordItemRegister.register(bus);
        HoeItems.register(bus);
        PickaxeAxeItemRegister.register(bus);
        BowItemRegister.register(bus);
        RepeaterItemRegister.register(bus);

        // Passing a Class makes the bus subscribe only its static @SubscribeEvent methods, and any
        // instance methods in these classes are ignored.
        MinecraftForge.EVENT_BUS.register(BuffAddOutEvent.class);
        MinecraftForge.EVENT_BUS.register(EverBeneficialEvent.class);
        MinecraftForge.EVENT_BUS.register(FluidCollisionEvent.class);
        MinecraftForge.EVENT_BUS.register(HurtEvent.class);
        MinecraftForge.EVENT_BUS.register(ArmorSetAttributeEvent.class);

        // The shoot handler is referenced only when the mod id tacz is loaded, so it is never
        // registered without that mod.
        if (ModList.get().isLoaded("tacz"))
            MinecraftForge.EVENT_BUS.register(TaczLivingEntityShootEvent.class);
    }

    @SubscribeEvent
    public void commonSetup(FMLCommonSetupEvent evt){

    }


    private void clientSetup(final FMLClientSetupEvent evt) {
        evt.enqueueWork(() -> {

        });
    }

    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {

    }

    /**
     * Lower-cases with Locale.ROOT so the result does not vary with the system locale, e.g.
     * prefix("Cobalt_Mask") gives terra_equipment:cobalt_mask.
     */
    public static ResourceLocation prefix(String name) {
        return new ResourceLocation(MODID,name.toLowerCase(Locale.ROOT));
    }
}
