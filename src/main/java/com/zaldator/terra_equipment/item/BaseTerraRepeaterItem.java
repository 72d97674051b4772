/*
 * Defines a repeater that fires on its own while the use button is held. Starting use begins a
 * very long hold. Each use tick counts the ticks held, and once they reach chargeTick,
 * shootRepeater fires a fan of arrows and the hold restarts, so shots repeat once per charge
 * period. Damage comes from a config entry chosen by the item's registry path, falling back to the
 * constructor value.
 */
package com.zaldator.terra_equipment.item;

import com.zaldator.terra_equipment.config.TEConfig;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;

public class BaseTerraRepeaterItem extends CrossbowItem {
    private final float baseDamage;
    private final int chargeTick;
    private final float knockback;
    private final int multiShoot;
    private final int pierce;

    public BaseTerraRepeaterItem(float damage, int chargeTick, float knockback, int multiShoot, int pierce, Properties props) {
        super(props);
        this.baseDamage = damage;
        this.chargeTick = chargeTick;
        this.knockback = knockback;
        // multiShoot is clamped to at least one, so a volley always has an arrow; pierce and
        // knockback are stored as given.
        this.multiShoot = Math.max(1, multiShoot);
        this.pierce = pierce;
    }

    protected String getTooltipItemName() {
        // Returns the path part of this item's registry id, which getRealDamage switches on.
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }

    public float getRealDamage() {
        float damage;
        // Each listed path reads its damage from its own config entry on every call, so a config
        // change shows up without rebuilding the item; any other path falls back to baseDamage
        // from the constructor.
        switch (getTooltipItemName()) {
            case "cobalt_repeater":
                damage = TEConfig.cobalt_repeater.get().floatValue();
                break;
            case "palladium_repeater":
                damage = TEConfig.palladium_repeater.get().floatValue();
                break;
            case "mythril_repeater":
                damage = TEConfig.mythril_repeater.get().floatValue();
                break;
            case "orichalcum_repeater":
                damage = TEConfig.orichalcum_repeater.get().floatValue();
                break;
            case "adamantite_repeater":
                damage = TEConfig.adamantite_repeater.get().floatValue();
                break;
            case "titanium_repeater":
                damage = TEConfig.titanium_repeater.get().floatValue();
                break;
            case "hallowed_repeater":
                damage = TEConfig.hallowed_repeater.get().floatValue();
                break;
            case "chlorophyte_repeater":
                damage = TEConfig.chlorophyte_repeater.get().floatValue();
                break;
            default:
                damage = baseDamage;
                break;
        }
        return damage;
    }

    // 附魔台可附上无限
    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        if (enchantment == Enchantments.f_44952_) return true;
        return super.canApplyAtEnchantingTable(stack, enchantment);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // This only begins the hold. No charge or ammo check happens here, so ammo is looked up
        // only when a shot is due.
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(stack);
    }

    @Override
    public int m_8105_(ItemStack stack) {
        // This long fixed duration keeps the hold from ending by itself; m_5929_ subtracts the
        // remaining ticks from this same value to get the ticks held.
        return 72000;
    }

    @Override
    public void m_5929_(Level level, LivingEntity entity, ItemStack stack, int remainingUseDuration) {
        if (level.f_46443_) return;
        // Example: with chargeTick 20, remaining 71980 gives used 20, which fires. The two calls
        // after the shot stop and restart the use, so the count starts over and the next shot
        // waits another chargeTick ticks.
        int used = this.m_8105_(stack) - remainingUseDuration;
        if (used >= chargeTick) {
            shootRepeater(level, entity, entity.m_7655_(), stack);
            entity.m_5810_();
            entity.m_6672_(entity.m_7655_());
        }
    }

    // Letting go fires nothing and loads nothing: the crossbow's own release would load arrows
    // into the stack that this repeater never fires.
    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.CROSSBOW;
    }

    private void shootRepeater(Level level, LivingEntity shooter, InteractionHand hand, ItemStack stack) {
        // Arrows are spawned only on a ServerLevel; anywhere else the call does nothing and spends
        // no ammo or durability.
        if (!(level instanceof ServerLevel)) return;

        // 找箭（有就拿实例，没有在创造则用默认箭）
        ItemStack ammoStack = shooter.m_6298_(stack);
        // With no ammo found, only a player passing the m_7500_ check still fires, using a new
        // plain arrow stack; any other shooter gets no shot.
        if (ammoStack.m_41619_()) {
            if (!(shooter instanceof Player player) || !player.m_7500_()) return;
            ammoStack = new ItemStack(Items.f_42412_);
        }
        // Ammo whose item is not an ArrowItem is fired as plain arrows, while ammoStack itself is
        // still the stack spent at the end.
        ArrowItem arrowItem = (ammoStack.m_41720_() instanceof ArrowItem arrow)
                ? arrow
                : (ArrowItem) Items.f_42412_;

        // 速度
        float velocity = 3.15F;

        // 面板 + 附魔
        int totalArrows = multiShoot + (EnchantmentHelper.m_44843_(Enchantments.f_44959_, stack) * 2); // 每级 +2
        // Enchantment levels add to the item's fixed values. For example, multiShoot 1 with level
        // 1 of the arrow-count enchantment gives 3 arrows, and pierce 2 with one level of the
        // second enchantment gives 3.
        int totalPierce = pierce + EnchantmentHelper.m_44843_(Enchantments.f_44961_, stack);
        // Infinity spares only the plain arrow, as on the vanilla bow.
        int infinityLevel = ammoStack.m_150930_(Items.f_42412_) ? EnchantmentHelper.m_44843_(Enchantments.f_44952_, stack) : 0;
        boolean isCreative = shooter instanceof Player player && player.m_7500_();

        // 发射
        float finalDamage = this.getRealDamage() - 5;
        // Each arrow gets the config or base damage minus 5 as its base damage, so 9 becomes 4.
        for (int i = 0; i < totalArrows; i++) {
            AbstractArrow proj = arrowItem.m_6394_(level, ammoStack, shooter);
            proj.m_36781_(finalDamage);
            proj.m_36735_((int) knockback);
            proj.m_36767_((byte) totalPierce);
            proj.m_36793_(true);

            // 拾取权限
            if (i > 0) {
                // Only the first arrow of a volley can ever be picked up. Under Infinity outside
                // creative mode, even that arrow is limited to CREATIVE_ONLY pickup.
                proj.f_36705_ = AbstractArrow.Pickup.DISALLOWED;
            } else if (infinityLevel > 0 && !isCreative) {
                proj.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;
            }

            // 散布角度，单发不散布
            float yawOffset = 0.0f;
            if (totalArrows > 1) {
                float spread = 10.0f; // 小幅横向偏转
                // The arrows fan out evenly around the aim. With 3 arrows the yaw offsets are -10,
                // 0 and +10 degrees; with 2 they are -5 and +5.
                yawOffset = (i - (totalArrows - 1) / 2.0f) * spread;
            }
            // Every arrow shares the shooter's pitch and the fixed velocity, and differs only by
            // its yaw offset before it is added to the level.
            proj.m_37251_(shooter, shooter.m_146909_(), shooter.m_146908_() + yawOffset, 0.0f, velocity, 1.0f);
            level.m_7967_(proj);
        }

        // 音效 & 耐久
        level.m_6263_(null, shooter.m_20185_(), shooter.m_20186_(), shooter.m_20189_(),
                SoundEvents.f_11847_, SoundSource.PLAYERS, 1.0F, 1.0F);
        // Durability drops by one per volley, not per arrow; the lambda passes this hand to the
        // shooter for the case where the stack breaks.
        stack.m_41622_(1, shooter, (p) -> p.m_21190_(hand));

        // 消耗箭（创造或无限不消耗）
        boolean consumeAmmo = !isCreative && infinityLevel == 0;
        // One ammo item is spent per volley, whatever the arrow count. An emptied stack is then
        // removed from the player's inventory.
        if (consumeAmmo) {
            ammoStack.m_41774_(1);
            if (shooter instanceof Player player && ammoStack.m_41619_()) {
                player.m_150109_().m_36057_(ammoStack);
            }
        }
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // The tooltip shows the live config damage but the constructor's multiShoot and pierce,
        // not the enchanted totals used when firing.
        tooltip.add(Component.m_237113_("伤害: " + this.getRealDamage()));
        tooltip.add(Component.m_237113_("拉弩耗时: " + chargeTick + " ticks"));
        tooltip.add(Component.m_237113_("击退: " + (int) knockback));
        tooltip.add(Component.m_237113_("箭矢数: " + multiShoot));
        tooltip.add(Component.m_237113_("穿透数: " + pierce));
        super.m_7373_(stack, level, tooltip, flag);
    }
}
