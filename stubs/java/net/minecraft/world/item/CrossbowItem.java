// Stand-in for Minecraft's CrossbowItem: a crossbow-animated weapon shooting arrows. Letting go after the full charge
// time loads it; firing what is loaded (CrossbowItem.m_7203_) is left out: the mod's repeater replaces use.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;

public class CrossbowItem extends ProjectileWeaponItem {
    public CrossbowItem(Properties properties) {
        super(properties);
    }

    // Letting go: drawn for the charge time (25 ticks, 5 fewer a Quick Charge level), an uncharged crossbow takes one
    // arrow from the shooter (none in creative; Multishot loads three from it) into its ChargedProjectiles, is marked
    // Charged and plays the loading-end sound.
    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity shooter, int timeLeft) {
        CompoundTag tag = stack.getOrCreateTag();
        int chargeTime = 25 - 5 * EnchantmentHelper.m_44843_(Enchantments.QUICK_CHARGE, stack);
        if (m_8105_(stack) - timeLeft < chargeTime || tag.getBoolean("Charged")) return;
        boolean creative = shooter instanceof Player player && player.m_150110_().f_35937_;
        ItemStack ammo = shooter.m_6298_(stack);
        if (ammo.m_41619_() && !creative) return;
        if (ammo.m_41619_()) ammo = new ItemStack(Items.f_42412_);
        List<ItemStack> loaded = new ArrayList<>();
        for (int i = EnchantmentHelper.m_44843_(Enchantments.f_44959_, stack) > 0 ? 3 : 1; i > 0; i--) {
            ItemStack one = ammo.copy();
            one.setCount(1);
            loaded.add(one);
        }
        if (!creative) {
            ammo.m_41774_(1);
            if (ammo.m_41619_() && shooter instanceof Player player) player.m_150109_().m_36057_(ammo);
        }
        tag.put("ChargedProjectiles", loaded);
        tag.put("Charged", true);
        level.m_6263_(null, shooter.m_20185_(), shooter.m_20186_(), shooter.m_20189_(), SoundEvents.CROSSBOW_LOADING_END,
                SoundSource.PLAYERS, 1.0F, 1.0F);
    }

    @Override
    public Predicate<ItemStack> getAllSupportedProjectiles() {
        return ARROW_ONLY;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.CROSSBOW;
    }
}
