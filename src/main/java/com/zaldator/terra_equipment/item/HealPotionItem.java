/*
 * Drinkable healing item that restores either a fixed amount or a fraction of maximum health, then
 * applies a potion-sickness effect that blocks further drinking while it lasts. The right-click
 * handler starts the use only when that effect is absent. The finishing handler heals on the
 * server, decides consumption from stack size and config, and reapplies the effect for a duration
 * that depends on a curio.
 */
package com.zaldator.terra_equipment.item;

import com.zaldator.terra_equipment.config.TEConfig;
import com.zaldator.terra_equipment.register.EffectsRegister;
import com.zaldator.terra_equipment.util.TEUtil;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextColor;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class HealPotionItem extends Item {
    //use动作耗时
    private final int useTicks;
    //回复血量
    private final double healAmount;
    //false：基于数值回复  true：基于百分比回复
    private final boolean isPercent;
    // 构造方法：healAmount为回复数值，isPercent为true时基于百分比，false时基于数值
    public HealPotionItem(Item.Properties properties, int useTicks, double healAmount, boolean isPercent) {
        super(properties.m_41487_(64)); // 默认64堆叠
        this.useTicks = useTicks;
        this.healAmount = healAmount;
        this.isPercent = isPercent;
    }

    // 使用时间（单位 tick）
    @Override
    public int m_8105_(ItemStack stack) {
        return useTicks;
    }
    // 使用动作（喝药水）
    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.DRINK; // 使用喝药的动画
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand usedHand) {
        // 检查是否中了 Potion Sickness debuff效果，如果有的话不给使用消耗品动画
        if(!player.m_21023_(EffectsRegister.POTION_SICKNESS.get())) {
            // With sickness active, m_6672_ is skipped so the use never starts, though super's
            // result is still returned.
            player.m_6672_(usedHand);
        }
        // 交给父类处理
        return super.m_7203_(level, player, usedHand);
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        if (!level.f_46443_ && entity instanceof Player player) {
            // 如果玩家有 Potion Sickness，直接返回
            if (player.m_21023_(EffectsRegister.POTION_SICKNESS.get())) {
                // This early return also skips consumption and leaves the current sickness effect
                // unchanged.
                return stack; // 直接返回物品，表示 debuff 效果无法使用物品
            }
            // 否则执行治疗
            double maxHealth = player.m_21233_();
            // In percent mode healAmount is a fraction: 0.25 with a maximum of 40 heals 10.
            // Otherwise it is a flat amount.
            double healAmountFinal = this.isPercent ? maxHealth * healAmount : healAmount; // 计算实际回复血量
            player.m_5634_((float) healAmountFinal); // 玩家回复相应的血量
        }

        // 根据配置文件判断是否消耗物品，堆叠数量达到配置值时不消耗
        int infiniteCount = TEConfig.infinite_heal_potion_number.get().intValue();
        // The stack is kept once its count reaches the config value: with 30 configured, a stack
        // of 30 keeps its size and a stack of 29 drops to 28. Non-player entities never consume,
        // and neither do players whose m_150110_().f_35937_ is true. This step runs whatever
        // level.f_46443_ is.
        if (stack.m_41613_() < infiniteCount && entity instanceof Player pl && !pl.m_150110_().f_35937_) {
            stack.m_41774_(1);
        }

        //装备 wizard_terra_cuiros:chaos_stone 时缩短药水病持续时间
        if (TEUtil.isCurioEquipped(entity, Objects.requireNonNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("wizard_terra_cuiros", "chaos_stone"))))) {
            // 确保使用物品的才有debuff
            entity.m_7292_(new MobEffectInstance(EffectsRegister.POTION_SICKNESS.get(), 900, 0));
        } else {
            // 确保使用物品的才有debuff
            entity.m_7292_(new MobEffectInstance(EffectsRegister.POTION_SICKNESS.get(), 200 * 3 * 2, 0));
        }

        // The effect set above lasts 900 ticks with the chaos stone curio equipped and 1200 (200 ×
        // 3 × 2) otherwise, for any entity finishing the use. The chaos stone item must be
        // registered, or requireNonNull throws before this return.
        return stack;
    }

    // 添加工具提示
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
        if (this.isPercent) {
            // Percent mode shows the fraction times 100, so 0.25 appears as 25.0; flat mode shows
            // the amount itself.
            tooltip.add(Component.m_237110_("tooltip.terra_equipment.over_heal.text", new Object[]{(float) this.healAmount * 100}).m_130938_(style -> style.m_131148_(TextColor.m_131266_(10526880))));
        } else {
            tooltip.add(Component.m_237110_("tooltip.terra_equipment.heal.text", new Object[]{(float) this.healAmount}).m_130938_(style -> style.m_131148_(TextColor.m_131266_(10526880))));
        }
        super.m_7373_(stack, world, tooltip, flag);
    }
}
