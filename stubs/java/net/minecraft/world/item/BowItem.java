// Stand-in for Minecraft's BowItem: drawing (72000-tick use) and releasing, which spends one arrow (unless creative
// or Infinity) and shoots it with a power from the draw time, critical at full draw, with Power, Punch and Flame.
package net.minecraft.world.item;

import java.util.function.Predicate;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;

/**
 * Drawing and releasing work as in Minecraft's bow, with the draw power, crit, enchantment
 * bonuses, durability cost and ammo use shown below. Unlike the real bow, this stub counts no
 * item-used statistic when an arrow is shot.
 */
public class BowItem extends ProjectileWeaponItem {
    public BowItem(Properties properties) {
        super(properties);
    }

    // The ammo shrink below sits beside the Player local: the mod's BowItemMixin wraps that call.
    @Override
    public void m_5551_(ItemStack bow, Level level, LivingEntity shooter, int timeLeft) {
        if (!(shooter instanceof Player player)) return;
        boolean infinite = player.m_150110_().f_35937_ || EnchantmentHelper.m_44843_(Enchantments.f_44952_, bow) > 0;
        ItemStack ammo = player.m_6298_(bow);
        if (ammo.m_41619_() && !infinite) return;
        if (ammo.m_41619_()) ammo = new ItemStack(Items.f_42412_);

        float power = m_40661_(m_8105_(bow) - timeLeft);
        if (power < 0.1F) return;
        boolean keepAmmo = infinite && ammo.m_150930_(Items.f_42412_);
        if (!level.f_46443_) {
            ArrowItem arrowItem = (ArrowItem) (ammo.m_41720_() instanceof ArrowItem ? ammo.m_41720_() : Items.f_42412_);
            AbstractArrow arrow = arrowItem.m_6394_(level, ammo, player);
            arrow.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, power * 3.0F, 1.0F);
            if (power == 1.0F) arrow.m_36762_(true);
            int powerLevel = EnchantmentHelper.m_44843_(Enchantments.f_44988_, bow);
            if (powerLevel > 0) arrow.m_36781_(arrow.m_36789_() + powerLevel * 0.5D + 0.5D);
            int punchLevel = EnchantmentHelper.m_44843_(Enchantments.f_44989_, bow);
            if (punchLevel > 0) arrow.m_36735_(punchLevel);
            if (EnchantmentHelper.m_44843_(Enchantments.f_44990_, bow) > 0) arrow.m_20254_(100);
            bow.m_41622_(1, player, p -> p.m_21190_(p.m_7655_()));
            if (keepAmmo || player.m_150110_().f_35937_ && !ammo.m_150930_(Items.f_42412_)) {
                arrow.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;
            }
            level.m_7967_(arrow);
        }
        // Minecraft picks this pitch at random, as 1 / (random 0 to 0.4 + 1.2) + power × 0.5. This
        // stub always uses the top of that range, 1 / 1.2 + power × 0.5.
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.ARROW_SHOOT,
                SoundSource.PLAYERS, 1.0F, 1.0F / 1.2F + power * 0.5F);
        if (!keepAmmo && !player.m_150110_().f_35937_) {
            ammo.m_41774_(1);
            if (ammo.m_41619_()) player.m_150109_().m_36057_(ammo);
        }
    }

    // Draw power 0..1 for the ticks drawn: (t^2 + 2t) / 3 with t in seconds, capped at 1.
    public static float m_40661_(int chargeTicks) {
        float f = chargeTicks / 20.0F;
        f = (f * f + f * 2.0F) / 3.0F;
        return Math.min(f, 1.0F);
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 72000;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.BOW;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack bow = player.m_21120_(hand);
        if (!player.m_150110_().f_35937_ && player.m_6298_(bow).m_41619_()) return InteractionResultHolder.m_19100_(bow);
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(bow);
    }

    @Override
    public Predicate<ItemStack> getAllSupportedProjectiles() {
        return ARROW_ONLY;
    }
}
