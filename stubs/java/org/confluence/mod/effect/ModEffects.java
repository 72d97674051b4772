// Stand-in for confluence's ModEffects: the Confused and Gravitation effects other mods apply.
package org.confluence.mod.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModEffects {
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "confluence");

    public static final RegistryObject<MobEffect> CONFUSED = EFFECTS.register("confused", () -> new MobEffect(MobEffectCategory.HARMFUL, 0x9966CC) {});
    public static final RegistryObject<MobEffect> GRAVITATION = EFFECTS.register("gravitation", () -> new MobEffect(MobEffectCategory.BENEFICIAL, 0x6666FF) {});
}
