// Stand-in for wizard_terra_cuiros' attributes: natural life regeneration and summon damage, both 1.0 at base.
package com.zaldator.wizard_terra_cuiros.Register;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class WTCAttributes {
    public static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "wizard_terra_cuiros");

    public static final RegistryObject<Attribute> Natural_Life_Regeneration = ATTRIBUTES.register("natural_life_regeneration",
            () -> new RangedAttribute("attribute.name.wizard_terra_cuiros.natural_life_regeneration", 1.0, 0.0, 1024.0));
    public static final RegistryObject<Attribute> Summon_Damage = ATTRIBUTES.register("summon_damage",
            () -> new RangedAttribute("attribute.name.wizard_terra_cuiros.summon_damage", 1.0, 0.0, 1024.0));
}
