// Stand-in for the ars_nouveau mod: only the registry entries terra_equipment looks up by id
// (the mana perk attributes and the spell damage types).
package standin.mods;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

@Mod("ars_nouveau")
public class ArsNouveauMod {
    public static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "ars_nouveau");
    public static final DeferredRegister<DamageType> DAMAGE_TYPES = DeferredRegister.create(Registries.f_268580_, "ars_nouveau");

    static {
        ATTRIBUTES.register("ars_nouveau.perk.max_mana", () -> new RangedAttribute("ars_nouveau.perk.max_mana", 100.0, 0.0, 1000000.0));
        ATTRIBUTES.register("ars_nouveau.perk.mana_regen", () -> new RangedAttribute("ars_nouveau.perk.mana_regen", 1.0, 0.0, 1000000.0));
        for (String name : new String[] {"spell", "windshear", "frost", "flare", "crush"}) {
            // Each type is built in code with its own name as message id and zero exhaustion; Ars
            // Nouveau defines these damage types as data-pack JSON.
            DAMAGE_TYPES.register(name, () -> new DamageType(name, 0.0F));
        }
    }

    public ArsNouveauMod() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ATTRIBUTES.register(bus);
        DAMAGE_TYPES.register(bus);
    }
}
