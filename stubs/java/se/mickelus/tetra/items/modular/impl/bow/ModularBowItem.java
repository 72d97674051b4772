// Stand-in for tetra's modular bow: drawn like a bow; letting go runs fireArrow, which uses up one arrow.
package se.mickelus.tetra.items.modular.impl.bow;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class ModularBowItem extends BowItem {
    public ModularBowItem() {
        super(new Item.Properties().m_41487_(1));
    }

    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
        fireArrow(stack, level, entity, timeLeft);
    }

    /**
     * This release applies no Infinity, Power, Punch or Flame enchantment, no full-draw critical
     * arrow, no bow damage, sound or use statistic, all of which the vanilla BowItem it extends
     * does.
     */
    public void fireArrow(ItemStack itemStack, Level world, LivingEntity entity, int timeLeft) {
        if (!(entity instanceof Player)) return;
        Player player = (Player) entity;
        ItemStack ammo = player.m_6298_(itemStack);
        if (ammo.m_41619_()) return;
        float power = BowItem.m_40661_(this.m_8105_(itemStack) - timeLeft);
        if (power < 0.1F) return;

        if (!world.f_46443_) {
            ArrowItem arrowItem = (ArrowItem) (ammo.m_41720_() instanceof ArrowItem ? ammo.m_41720_() : Items.f_42412_);
            AbstractArrow arrow = arrowItem.m_6394_(world, ammo, player);
            arrow.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, power * 3.0F, 1.0F);
            world.m_7967_(arrow);
        }
        if (!player.m_150110_().f_35937_) {
            ammo.m_41774_(1);
            if (ammo.m_41619_()) player.m_150109_().m_36057_(ammo);
        }
    }
}
