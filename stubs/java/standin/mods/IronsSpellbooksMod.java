// Stand-in for the irons_spellbooks mod: only the registry entries terra_equipment looks up by id
// (mana attributes and the spell-school damage types).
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

@Mod("irons_spellbooks")
public class IronsSpellbooksMod {
    public static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "irons_spellbooks");
    public static final DeferredRegister<DamageType> DAMAGE_TYPES = DeferredRegister.create(Registries.f_268580_, "irons_spellbooks");

    static {
        ATTRIBUTES.register("max_mana", () -> new RangedAttribute("attribute.irons_spellbooks.max_mana", 100.0, 0.0, 1000000.0));
        ATTRIBUTES.register("mana_regen", () -> new RangedAttribute("attribute.irons_spellbooks.mana_regen", 1.0, 0.0, 100.0));
        for (String school : new String[] {"blood", "eldritch", "ender", "evocation", "fire", "holy", "ice", "lightning", "nature"}) {
            // Each school's type is built in code with its name as message id and zero exhaustion;
            // Iron's Spellbooks defines these damage types as data-pack JSON.
            DAMAGE_TYPES.register(school + "_magic", () -> new DamageType(school + "_magic", 0.0F));
        }
    }

    public IronsSpellbooksMod() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ATTRIBUTES.register(bus);
        DAMAGE_TYPES.register(bus);
    }
}
