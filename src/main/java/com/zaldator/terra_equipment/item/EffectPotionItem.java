/*
 * Defines a drinkable item that applies one mob effect when use finishes. Using it starts a DRINK
 * hold lasting useDuration ticks. When the hold completes, the server side adds the effect and the
 * optional sound, and one item is spent unless the player's ability flag prevents it. Tooltip
 * lines come from the registry path, and a boolean of the stack depends on a config threshold.
 */
package com.zaldator.terra_equipment.item;

import com.zaldator.terra_equipment.config.TEConfig;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextColor;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class EffectPotionItem extends Item {
    private final MobEffect effect;
    private final int duration;     // tick
    private final int amplifier;    // 0-based (0=I,1=II,...)
    private final int useDuration;  // 使用耗时（tick）
    private final SoundEvent useSound; // 可选

    public EffectPotionItem(Properties properties, MobEffect effect, int duration, int amplifier, int useDuration, @Nullable SoundEvent useSound) {
        // The max stack size is set to 64 on whatever properties the caller passes in.
        super(properties.m_41487_(64));
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
        this.useDuration = useDuration;
        this.useSound = useSound;
    }

    public MobEffect getEffect() {
        return effect;
    }

    public int getDuration() {
        return duration;
    }

    public int getAmplifier() {
        return amplifier;
    }

    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        String itemName = this.getTooltipItemName();
        // The tooltip key is built from the registry path, so the path ale gives
        // tooltip.terra_equipment.ale.text.0, shown in a fixed colour. Only ale and love_potion
        // get a second line ending in .text.1.
        pTooltipComponents.add(Component.m_237115_("tooltip.terra_equipment." + (itemName) + ".text.0").m_130938_(style -> style.m_131148_(TextColor.m_131266_(10526880))));
        if (Objects.equals(itemName, "ale") || Objects.equals(itemName, "love_potion")) {
            pTooltipComponents.add(Component.m_237115_("tooltip.terra_equipment." + (itemName) + ".text.1").m_130938_(style -> style.m_131148_(TextColor.m_131266_(10526880))));
        }
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return useDuration;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.DRINK;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // Starting the hold through ItemUtils means the effect is applied when the hold completes,
        // not on the click.
        return ItemUtils.m_150959_(level, player, hand);
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity living) {
        // The effect and the sound apply only when f_46443_ is false, but the shrink below runs
        // whatever that flag's value.
        if (!level.f_46443_) {
            living.m_7292_(new MobEffectInstance(effect, duration, amplifier));
            if (useSound != null) {
                level.m_6263_(null, living.m_20185_(), living.m_20186_(), living.m_20189_(), useSound, SoundSource.PLAYERS, 1.0F, 1.0F);
            }
        }
        // Non-players never lose an item; players lose one unless their f_35937_ ability flag is
        // set. The same stack is returned, so nothing is put in place of the item drunk.
        if (living instanceof Player player && !player.m_150110_().f_35937_) {
            stack.m_41774_(1);
        }
        return stack;
    }

    @Override
    public boolean m_5812_(ItemStack pStack) {
        // Returns true once the stack count reaches the configured infinite_potion_number. With a
        // value of 30, a stack of 30 qualifies and a stack of 29 does not.
        return pStack.m_41613_() >= TEConfig.infinite_potion_number.get().intValue();
    }
}
