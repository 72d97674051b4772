/*
 * A harmful mob effect that damages its holder over time: m_6584_ picks the ticks from the
 * remaining duration, and m_6742_ deals 4 plus the amplifier as damage.
 */
package com.zaldator.terra_equipment.effect.harmful;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class BloodButcheredEffect extends MobEffect {

    public BloodButcheredEffect() {
        super(MobEffectCategory.HARMFUL,0xFF0000);
    }


    @Override
    public void m_6742_(LivingEntity pLivingEntity, int pAmplifier) {
        // The amount is 4 + amplifier, so amplifier 0 deals 4 and amplifier 2 deals 6.
        pLivingEntity.m_6469_(pLivingEntity.m_9236_().m_269111_().m_269425_(), 4 + pAmplifier);
    }

    // 每35刻造成一次伤害
    @Override
    public boolean m_6584_(int pDuration, int pAmplifier) {
        // This is true whenever the remaining duration is a multiple of 35, such as 70 or 35; the
        // amplifier plays no part.
        return pDuration % 35 == 0;
    }

}
