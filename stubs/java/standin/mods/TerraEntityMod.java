// Stand-in for the terra_entity mod: only the registry entries terra_equipment looks up by id
// (the frost_burn effect and the player.* summoner attributes).
package standin.mods;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

@Mod("terra_entity")
public class TerraEntityMod {
    public static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "terra_entity");
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "terra_entity");

    static {
        ATTRIBUTES.register("player.minion_capacity", () -> new RangedAttribute("attribute.name.terra_entity.minion_capacity", 1.0, 0.0, 1024.0));
        ATTRIBUTES.register("player.whip_range", () -> new RangedAttribute("attribute.name.terra_entity.whip_range", 1.0, 0.0, 1024.0));
        ATTRIBUTES.register("player.summon_knockback", () -> new RangedAttribute("attribute.name.terra_entity.summon_knockback", 0.0, 0.0, 1024.0));
        EFFECTS.register("frost_burn", () -> new MobEffect(MobEffectCategory.HARMFUL, 0x66CCFF) {});
    }

    public TerraEntityMod() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ATTRIBUTES.register(bus);
        EFFECTS.register(bus);
    }
}
