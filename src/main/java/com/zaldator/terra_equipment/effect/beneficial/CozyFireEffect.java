/*
 * Defines a beneficial effect that, while the holder is below its m_21233_ value, passes 0.1 to
 * m_5634_ once every 20 values of world time.
 */
package com.zaldator.terra_equipment.effect.beneficial;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class CozyFireEffect extends MobEffect {
    public CozyFireEffect() {
        super(MobEffectCategory.BENEFICIAL, 15610675);
    }
    @Override
    public boolean m_6584_(int pDuration, int pAmplifier) {
        // True for every duration and amplifier; any throttling happens inside m_6742_ through the
        // world time check.
        return true;
    }

    //每秒+0.1HP
    @Override
    public void m_6742_(LivingEntity livingEntity, int amplifier) {
        if (livingEntity.m_21223_() < livingEntity.m_21233_()) {
            // Only world times that are multiples of 20 pass, e.g. 40 and 60 but not 41; the
            // amplifier is ignored, so every level gives the same 0.1.
            if (livingEntity.m_9236_().m_46467_() % 20L == 0L) {
                livingEntity.m_5634_(0.1f);
            }
        }
    }
}
