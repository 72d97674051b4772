/*
 * A bow that, when a player releases it on the server, fires multiShoot arrows in a fan. The arrow
 * damage is read from a per-item config entry chosen by registry path. m_5551_ checks for ammo and
 * enough draw, then shootMultiArrow runs customArrow on a template arrow to get the damage, spawns
 * each arrow with that damage plus enchantment bonuses, plays one sound, damages the bow once and
 * uses at most one ammo item. m_5929_ calls m_5551_ itself once the charge reaches 20 ticks,
 * unless player.m_6144_() is true.
 */
package com.zaldator.terra_equipment.item;

import com.zaldator.terra_equipment.config.TEConfig;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;

public class BaseTerraBowItem extends BowItem {

    /**
     * Used only when the registry path has no config entry in getRealDamage.
     */
    protected final float baseDamage;       // 基础伤害
    protected final int multiShoot;         // 每次射多少支箭

    public BaseTerraBowItem(float baseDamage, int multiShoot, Properties props) {
        super(props);
        this.baseDamage = baseDamage;
        // A value of 0 or less becomes 1, so a release always fires at least one arrow.
        this.multiShoot = Math.max(1, multiShoot);
    }


    protected String getTooltipItemName() {
        ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(this);
        return id.m_135815_();
    }
    //尝试动态读取 config
    public float getRealDamage(){
        // The config is read on every call, so a changed value applies to the next shot and
        // tooltip without rebuilding the item.
        String path = getTooltipItemName();
        return switch (path) {
            case "copper_bow"          -> TEConfig.copper_bow.get().floatValue();
            case "tin_bow"             -> TEConfig.tin_bow.get().floatValue();
            case "iron_bow"            -> TEConfig.iron_bow.get().floatValue();
            case "lead_bow"            -> TEConfig.lead_bow.get().floatValue();
            case "silver_bow"          -> TEConfig.silver_bow.get().floatValue();
            case "tungsten_bow"        -> TEConfig.tungsten_bow.get().floatValue();
            case "golden_bow"          -> TEConfig.golden_bow.get().floatValue();
            case "platinum_bow"        -> TEConfig.platinum_bow.get().floatValue();
            case "fossil_bow"          -> TEConfig.fossil_bow.get().floatValue();
            case "hunting_bow"         -> TEConfig.hunting_bow.get().floatValue();
            case "demon_bow"           -> TEConfig.demon_bow.get().floatValue();
            case "tendon_bow"          -> TEConfig.tendon_bow.get().floatValue();
            case "molten_fury"         -> TEConfig.molten_fury.get().floatValue();
            case "the_bees_knees"      -> TEConfig.the_bees_knees.get().floatValue();
            case "hellwing_bow"        -> TEConfig.hellwing_bow.get().floatValue();
            case "daedalus_storm_bow"  -> TEConfig.daedalus_storm_bow.get().floatValue();
            case "developer_bow"       -> TEConfig.developer_bow.get().floatValue();
            // Any path not listed here falls back to the constructor's damage.
            default -> baseDamage;
        };
    }

    public int getMultiShoot() {
        return multiShoot;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level,
                     List<Component> tooltip, TooltipFlag flag) {
        // Shows the config-derived damage, which can differ from baseDamage.
        tooltip.add(Component.m_237110_("tooltip.terra_equipment.bow_damage.text", getRealDamage())
                .m_130940_(ChatFormatting.YELLOW));

        if (multiShoot > 1) {
            tooltip.add(Component.m_237110_(
                            "tooltip.terra_equipment.bow_multi_shoot.text",
                            multiShoot
                    )
                    .m_130940_(ChatFormatting.GREEN));
        }
        String path = getTooltipItemName();
        // Only the item whose path is molten_fury gets this extra line.
        if(path.equals("molten_fury")){
            tooltip.add(Component.m_237115_("tooltip.terra_equipment.molten_fury.text")
                    .m_130940_(ChatFormatting.RED));
        }

        super.m_7373_(stack, level, tooltip, flag);
    }

    @Override
    public void m_5929_(Level level, LivingEntity shooter, ItemStack bow, int durationLeft) {
        if (!(shooter instanceof Player player)) return;  // 非玩家不处理

        // If m_8105_ gives 100 and 80 ticks remain, the charge is 20, which is enough to fire
        // here.
        int charge = this.m_8105_(bow) - durationLeft; // 已蓄力刻数

        if (charge >= 20) {                      // ≥1 秒
            if (!player.m_6144_()) {
                // durationLeft is passed on, so m_5551_ recomputes the same charge and power from
                // it.
                this.m_5551_(bow, level, shooter, durationLeft);
                // Called only after an actual release attempt, so below 20 ticks, or when
                // m_6144_() is true, the draw simply continues.
                player.m_5810_();
            }
        }
    }



    @Override
    public void m_5551_(ItemStack bow, Level level,
                    LivingEntity shooter, int timeLeft) {

        // Non-players get the parent bow's behavior; on a non-server level a player release does
        // nothing, so arrows are only spawned on the server.
        if (!(shooter instanceof Player player)) { super.m_5551_(bow, level, shooter, timeLeft); return; }
        if (!(level instanceof ServerLevel server)) return;

        ItemStack ammo = player.m_6298_(bow);
        if (ammo.m_41619_()) return;                              // 没箭按原逻辑拦截

        int charge = this.m_8105_(bow) - timeLeft;   // 已蓄力 tick
        float power = BowItem.m_40661_(charge);                    // 计算蓄力力度
        // A draw that gives power below 0.1 fires nothing and consumes nothing.
        if (power < 0.1F) return;

        // Passes the player's current hand so the durability callback can refer to it.
        shootMultiArrow(server, player, player.m_7655_(), bow, ammo, power);
    }


    public void shootMultiArrow(ServerLevel server, LivingEntity shooter,
                                 InteractionHand hand, ItemStack bow,
                                 ItemStack ammo, float power) {

        // 1. 基础箭
        ArrowItem arrowItem = (ArrowItem)(ammo.m_41720_() instanceof ArrowItem
                ? ammo.m_41720_() : Items.f_42412_);

        // Infinity spares only the plain arrow, as on the vanilla bow.
        int infinityLevel = ammo.m_150930_(Items.f_42412_) ? EnchantmentHelper.m_44843_(Enchantments.f_44952_, bow) : 0;   // 无限附魔
        // The enchantment levels are read once and applied to every arrow in the volley.
        int powerLevel = EnchantmentHelper.m_44843_(Enchantments.f_44988_, bow);
        int punchLevel = EnchantmentHelper.m_44843_(Enchantments.f_44989_, bow);
        boolean flame = EnchantmentHelper.m_44843_(Enchantments.f_44990_, bow) > 0;
        boolean creative = shooter instanceof Player p && p.m_7500_();

        // This template is never added to the world; it exists only so customArrow can set the
        // damage that every real arrow copies.
        AbstractArrow template = arrowItem.m_6394_(server, ammo, shooter);

        // 交给子类处理伤害
        template =  customArrow(template);

        // Aims the template before its damage is read; the template itself is still never spawned.
        template.m_37251_(shooter, shooter.m_146909_(), shooter.m_146908_(), 0f, power * 3f, 1f);
        double finalDamage = template.m_36789_();   // customArrow 设定的伤害

        // 2. 循环生成 multiShoot 支箭
        for (int i = 0; i < multiShoot; i++) {
            // Each arrow is created fresh from the same ammo stack, so only the copied values are
            // shared between arrows.
            AbstractArrow arrow = arrowItem.m_6394_(server, ammo, shooter);
            arrow.m_36781_(finalDamage);
            // As on the vanilla bow: critical at full draw, then Power, Punch and Flame.
            if (power == 1.0F) arrow.m_36762_(true);
            // Power adds 0.5 per level plus 0.5, so Power 3 adds 2.0 on top of the copied damage.
            if (powerLevel > 0) arrow.m_36781_(arrow.m_36789_() + powerLevel * 0.5D + 0.5D);
            if (punchLevel > 0) arrow.m_36735_(punchLevel);
            if (flame) arrow.m_20254_(100);

            // 第二支起不可捡起；第一支若无限生效，仅创造可捡
            if (i > 0) {
                // Only the first arrow can ever be picked up, so a multi-arrow volley returns at
                // most one item.
                arrow.f_36705_ = AbstractArrow.Pickup.DISALLOWED;
            } else if (infinityLevel > 0 && !creative) {
                arrow.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;
            }

            // Offsets are centred on the aim: 3 arrows get -5, 0 and 5 degrees, and 2 arrows get
            // -2.5 and 2.5.
            float spread = (multiShoot == 1) ? 0 : (i - (multiShoot - 1) / 2f) * 5f; // 每支间隔 5° 扩散
            arrow.m_37251_(shooter, shooter.m_146909_(),
                    shooter.m_146908_() + spread, 0f, power * 3f, 1f);

            server.m_7967_(arrow);
        }

        // 3. 音效
        server.m_6263_(null, shooter.m_20185_(), shooter.m_20186_(), shooter.m_20189_(),
                SoundEvents.f_11847_, SoundSource.PLAYERS, 1F, 1F);

        // 4. 耐久扣除
        bow.m_41622_(1, shooter, e -> e.m_21190_(hand));

        // 5. 扣箭（非创造且无无限附魔）
        boolean consume = !creative && infinityLevel == 0;
        // One ammo item per release no matter how many arrows fly; creative mode or Infinity on a
        // plain arrow uses none.
        if (consume) {
            ammo.m_41774_(1);
            // Only when the shrink leaves the stack empty is it passed to the inventory's
            // m_36057_.
            if (shooter instanceof Player p && ammo.m_41619_())
                p.m_150109_().m_36057_(ammo);
        }
    }

    /**
     * The hook subclasses override to shape the template; the returned arrow replaces the
     * template, and its damage becomes the volley's base damage.
     */
    public AbstractArrow customArrow(AbstractArrow abstractArrow){
        float damage = getRealDamage();
        abstractArrow.m_36781_(damage);
        return abstractArrow;
    }
}
