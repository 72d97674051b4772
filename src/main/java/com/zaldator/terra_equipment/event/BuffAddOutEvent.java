/*
 * Steps a luck effect down one level instead of letting it end. When the registered LUCK_EFFECT
 * expires on an entity, its amplifier is read and the effect is removed. If that amplifier was
 * above 0, a 6000-tick instance one level lower is added, so amplifier 2 runs again as 1 and then
 * as 0 before it ends.
 */
package com.zaldator.terra_equipment.event;

import com.zaldator.terra_equipment.register.EffectsRegister;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE, modid = "terra_equipment")
public class BuffAddOutEvent {
    @SubscribeEvent
    public static void buffOut(MobEffectEvent.Expired event) {

        /**
         * 使用场景 幸运药水
         */
        MobEffectInstance exBuff = event.getEffectInstance();
        if (exBuff != null) {
            MobEffect exEffect = exBuff.m_19544_();
            if (event.getEntity() != null && exEffect == EffectsRegister.LUCK_EFFECT.get()) {
                LivingEntity livingEntity = event.getEntity();
                // The amplifier is read from the effect still active on the entity, not from
                // exBuff.
                int amplifier = livingEntity.m_21124_(EffectsRegister.LUCK_EFFECT.get()).m_19564_();//获得效果等级
                livingEntity.m_21195_(EffectsRegister.LUCK_EFFECT.get());
                if (amplifier > 0) {
                    // Each step lasts 6000 ticks; at amplifier 0 nothing is re-added and the
                    // effect ends.
                    livingEntity.m_7292_(new MobEffectInstance(EffectsRegister.LUCK_EFFECT.get(), 6000, amplifier - 1));
                }
            }
        }
    }
}
