/*
 * Defines a beneficial effect that, on each call to m_6742_, scans a box around the holder and
 * raises the m_20094_ value of nearby entities that are both Enemy and LivingEntity to a minimum
 * set by the amplifier.
 */
package com.zaldator.terra_equipment.effect.beneficial;

import java.util.List;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.phys.AABB;

/**
 * Each tick, sets the fire duration of nearby hostile living entities to at least
 * 100*(amplifier+1) ticks.
 */
public class InfernoEffect extends MobEffect {
    public InfernoEffect() {
        super(MobEffectCategory.BENEFICIAL, 16729344);
    }

    @Override
    public boolean m_6584_(int pDuration, int pAmplifier) {
        return true;
    }

    @Override
    public void m_6742_(LivingEntity living, int amplifier) {
        // The box is built from the holder's position and passed through m_82400_ with 5 before
        // the world query.
        List<Entity> nearbyEntities = living.m_9236_().m_45933_(living, new AABB(living.m_20183_()).m_82400_(5));
        for(Entity entity: nearbyEntities){
            if(entity instanceof Enemy && entity instanceof LivingEntity){
                // Only raises, never lowers: at amplifier 2 the floor is 300, so a value of 150
                // becomes 300 while 400 is left alone.
                if( entity.m_20094_() < 100*(amplifier+1)){
                    entity.m_7311_(100*(amplifier+1));
                }
            }
        }
    }
}
