/*
 * Decides when a player with the registered WATER_WALKING effect collides with lava or water
 * surfaces, through Expandability's LivingFluidCollisionEvent. Only ALLOW is ever set, so when a
 * guard fails the event's result is left as it was. Non-player entities are never touched.
 */
package com.zaldator.terra_equipment.event;

import be.florens.expandability.api.forge.LivingFluidCollisionEvent;

import com.zaldator.terra_equipment.register.EffectsRegister;

import net.minecraft.tags.FluidTags;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE, modid = "terra_equipment")//FORGE
public class FluidCollisionEvent {
    /**
     * 拥有水上行走效果的玩家可以站在水和岩浆上。
     * 蹲下时不生效。
     * 通过Expandability的流体碰撞事件实现。
     */
    @SubscribeEvent
    public static void onFluidCollision(LivingFluidCollisionEvent event) {



        if (event.getEntity() instanceof Player player) {
            boolean walkOnLava = false;
            boolean walkOnWater = false;
            // One effect turns on both flags, so lava and water differ only in their own guards
            // below.
            if (player.m_21023_(EffectsRegister.WATER_WALKING.get())) {
                walkOnLava = true;walkOnWater = true;
            }


            if ((!player.m_20077_() && !player.m_6047_())//不在岩浆中&&没有蹲下
                    && event.getFluidState().m_205070_(FluidTags.f_13132_)//判定流体是岩浆
                    && walkOnLava//判定状态
            ) {
                // Both branches may set ALLOW, and the fluid tag checks decide which one applies
                // to a given fluid state.
                event.setResult(Event.Result.ALLOW);

            }

            // Water needs both m_5842_ and m_20069_ to be false, a stricter guard than lava's
            // single m_20077_ check.
            if ((!player.m_5842_() && !player.m_20069_() && !player.m_6047_())//不在水下&&不在水中&&没有蹲下
                    && event.getFluidState().m_205070_(FluidTags.f_13131_)//判定流体是水
                    && walkOnWater//判定状态
            ) {
                event.setResult(Event.Result.ALLOW);
            }
        }

    }
}
