/*
 * A sword whose main-hand modifiers are built once in the constructor: damage, speed, and reach
 * when it is nonzero. allowSweep blocks the f_44983_ enchantment both at the table and from books.
 * sweepMultiplier and hasTooltip each add a tooltip line, and those lines appear above the
 * parent's. The per-item tooltip key is built from the same path string the bow uses for its
 * config lookup.
 */
package com.zaldator.terra_equipment.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextColor;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;

import org.jetbrains.annotations.Nullable;

public class BaseSwordItem extends SwordItem {
    private final boolean allowSweep;
    /**
     * Zero means no reach modifier at all; otherwise the modifier is reach - 3, so reach 5 adds 2.
     */
    private final double reach;
    /**
     * Arrives as an int and is stored as a double; only the tooltip reads it in this class, which
     * shows it times 25.
     */
    private final double sweepMultiplier;
    /**
     * When true, the tooltip shows tooltip.terra_equipment.<path>.text, so each such item needs
     * that key to exist.
     */
    private final boolean hasTooltip;
    private final Multimap<Attribute, AttributeModifier> modifiers;

    /**
     * One constant for every instance, so any two of these swords give their reach modifier the
     * same identity.
     */
    private static final UUID REACH_UUID = UUID.fromString("C7F1C0A0-1234-4567-89AB-CDEF12345678");

    public BaseSwordItem(Tier pTier, int attackDamage, float attackSpeed, Properties pProperties, boolean allowSweep, double reach, int sweepMultiplier, boolean hasTooltip) {
        super(pTier, attackDamage, attackSpeed, pProperties);
        this.allowSweep = allowSweep;
        this.reach = reach;
        this.sweepMultiplier = sweepMultiplier;
        this.hasTooltip = hasTooltip;

        // Damage is attackDamage plus the tier bonus, and speed is attackSpeed - 4. For example,
        // attackDamage 3, tier bonus 2 and speed 1.6 give modifiers 5 and -2.4.
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();

        // 基础攻击力
        builder.put(Attributes.f_22281_, new AttributeModifier(
                f_41374_,
                "Weapon modifier",
                attackDamage + pTier.m_6631_(),
                AttributeModifier.Operation.ADDITION
        ));

        // 基础攻击速度
        builder.put(Attributes.f_22283_, new AttributeModifier(
                f_41375_,
                "Weapon modifier",
                attackSpeed - 4,
                AttributeModifier.Operation.ADDITION
        ));

        // 仅当 reach ≠ 0 时添加攻击范围
        if (reach != 0) {
            // Skipped when reach is exactly 0, so reach 3 still adds a modifier, of 0.
            builder.put(
                    ForgeMod.ENTITY_REACH.get(),
                    new AttributeModifier(
                            REACH_UUID,
                            "Reach modifier",
                            reach - 3, // 默认范围是 3 格
                            AttributeModifier.Operation.ADDITION
                    )
            );
        }

        // Immutable and shared across all main-hand calls.
        this.modifiers = builder.build();
    }

    // ======== Getters ========
    public boolean isAllowSweep() {
        return allowSweep;
    }

    public double getSweepMultiplier() {
        return sweepMultiplier;
    }

    public double getReach() {
        return reach;
    }

    // ======== 属性处理 ========
    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot pSlot) {
        // In the main hand these modifiers replace the parent's outright.
        return pSlot == EquipmentSlot.MAINHAND ? this.modifiers : super.m_7167_(pSlot);
    }


    /**
     * Returns the path string of this item's registry id, which forms the middle of the per-item
     * tooltip key.
     */
    public String getTooltipItemName() {
        ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(this);
        return id.m_135815_();
    }

    private Component grayTooltip(String key) {
        return Component.m_237115_(key)
                .m_130938_(style -> style.m_131148_(TextColor.m_131266_(0xA0A0A0)));
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        if(hasTooltip) pTooltipComponents.add(Component.m_237115_("tooltip.terra_equipment." + getTooltipItemName() + ".text")
                .m_130938_(style -> style.m_131148_(TextColor.m_131266_(10526880))));
        // Only positive multipliers show a line; multiplier 2 gives the value 50.0.
        if(sweepMultiplier > 0) pTooltipComponents.add(Component.m_237110_("tooltip.terra_equipment.sword.text", (float) (sweepMultiplier * 25))
                .m_130938_(style -> style.m_131148_(TextColor.m_131266_(10526880))));
        // The custom lines are added first, so they appear above anything the parent adds.
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        // With sweeping disallowed, the table refuses f_44983_ before the parent is asked.
        if (!this.allowSweep && enchantment == Enchantments.f_44983_) return false;
        return super.canApplyAtEnchantingTable(stack, enchantment);
    }

    @Override
    public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
        // A book carrying f_44983_ is refused as a whole, even if it also holds enchantments that
        // would otherwise be allowed.
        if (!this.allowSweep && EnchantmentHelper.m_44831_(book).containsKey(Enchantments.f_44983_)) return false;
        return super.isBookEnchantable(stack, book);
    }

}
