/*
 * Lets a sneaking player use an EverBeneficialItem on a living entity to add one stacked use,
 * capped by the item's getMaxUses. The item keeps the per-target count through getUseCount and
 * setUseCount under its tooltip name. applyModifierToEntity receives the running total on each
 * use. onPlayerClone returns at once for clones not caused by death.
 */
package com.zaldator.terra_equipment.event;

import com.zaldator.terra_equipment.item.EverBeneficialItem;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * 使用场景
 * {@link EverBeneficialItem}
 * Effective_{@link EverBeneficialEvent#onPlayerClone}
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE, modid = "terra_equipment")
public class EverBeneficialEvent {
    @SubscribeEvent
    public static void onEntityInteract(PlayerInteractEvent.EntityInteractSpecific event) {
        Player player = event.getEntity();
        ItemStack itemStack = player.m_21120_(event.getHand());
        Item item = itemStack.m_41720_();


        // Proceeds only when the held item is an EverBeneficialItem and player.m_6144_() is true;
        // any other interaction passes through untouched.
        if(item instanceof EverBeneficialItem beneficialItem && player.m_6144_()) {
            // 获取物品的最大次数
            if (!player.m_9236_().m_5776_() && event.getTarget() instanceof LivingEntity target) {
                String itemName =  beneficialItem.getTooltipItemName();
                int maxItemCount = beneficialItem.getMaxUses();
                // 获取实体上已存储的物品次数
                int itemCount = beneficialItem.getUseCount(target, itemName);
                // With a max of 5, uses at counts 0 to 4 go through and the fifth brings the count
                // to 5; after that nothing is applied or consumed.
                if (itemCount < maxItemCount) {
                    itemCount++;
                    float value = beneficialItem.getConfigValue();
                    // Passes the running total and the single step; for example, a config value of
                    // 2 on the third use gives 6 and 2.
                    beneficialItem.applyModifierToEntity(target,itemName,value*itemCount,value);
                    // The count is stored after the modifier, so the next use reads the new value.
                    beneficialItem.setUseCount(target, itemName,itemCount);
                    player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11871_, SoundSource.PLAYERS, 0.6F, 1);
                    // 如果不是创造模式，消耗一个物品
                    if (!player.m_7500_()) {
                        itemStack.m_41774_(1);
                    }
                }
            }
            // Cancelled for every sneaking use of such an item, including on the client, on
            // non-living targets and at the cap.
            event.setCanceled(true);
        }
    }

// 克隆时进行逻辑
    @SubscribeEvent
    public static void onPlayerClone(PlayerEvent.Clone event){

        // Clones not caused by death are ignored.
        if (!event.isWasDeath()) {
            return;
        }

        if(event.getEntity() instanceof ServerPlayer player){
        }

    }

}
