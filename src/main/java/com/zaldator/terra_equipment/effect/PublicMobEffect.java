/*
 * A concrete MobEffect that can be built from just a category and a colour and adds no behaviour
 * of its own.
 */
package com.zaldator.terra_equipment.effect;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class PublicMobEffect  extends MobEffect{
    public PublicMobEffect(MobEffectCategory pCategory, int pColor, ParticleOptions particle) {
        super(pCategory, pColor);
    }

    public PublicMobEffect(MobEffectCategory pCategory, int pColor) {
        super(pCategory, pColor);
    }
}
