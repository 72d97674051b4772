/*
 * A hoe that can either take raw parent values or a target damage and speed. In the second case,
 * the parent takes the integer part and an extra main-hand modifier carries the fraction the int
 * cast loses. The main-hand query merges the parent's modifiers with these extras into a fresh
 * map.
 */
package com.zaldator.terra_equipment.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Tier;

public class BaseHoeItem extends HoeItem {
    /**
     * Empty for the raw-value constructor, so there the main hand shows only the parent's
     * modifiers.
     */
    private final Multimap<Attribute, AttributeModifier> defaultModifiers;
    public BaseHoeItem(Tier pTier, int pAttackDamageModifier, float pAttackSpeedModifier, Properties pProperties) {
        super(pTier, pAttackDamageModifier, pAttackSpeedModifier, pProperties);
        this.defaultModifiers = HashMultimap.create();
    }
    public BaseHoeItem(Tier pTier, float attackDamage, float attackSpeed, Properties pProperties){
        // Casting truncates toward zero: with damage 6.5 and tier bonus 2 the parent gets 3, and
        // with a shifted value of -1.5 it gets -1.
        super(pTier, (int) (attackDamage - pTier.m_6631_() - 1f), attackSpeed - 4f, pProperties);
        // The parent gives the damage and speed; the extra damage modifier adds back only the
        // fraction that the cast drops, so damage 6 and speed 1.5 show 6 and 1.5.
        this.defaultModifiers = createAttributes(attackDamage - pTier.m_6631_() - 1f - (int) (attackDamage - pTier.m_6631_() - 1f), 0f);
    }
    /**
     * Builds one damage entry and one speed entry; the only caller passes 0 for speed, so that
     * entry adds nothing.
     */
    private static Multimap<Attribute, AttributeModifier> createAttributes(float attackDamage, float attackSpeed) {
        Multimap<Attribute, AttributeModifier> modifiers = HashMultimap.create();
        modifiers.put(Attributes.f_22281_, new AttributeModifier("06440DA2-33DB-1C65-26B3-606809A6D9A4", attackDamage, AttributeModifier.Operation.ADDITION));
        modifiers.put(Attributes.f_22283_, new AttributeModifier("D2049E83-0478-AD98-64E6-B8E2F7448BB0", attackSpeed, AttributeModifier.Operation.ADDITION));
        return modifiers;
    }
    /**
     * Only the main hand merges the extras; each call builds a new map, so the stored defaults are
     * never modified.
     */
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot equipmentSlot) {
        if (equipmentSlot == EquipmentSlot.MAINHAND) {
            // 创建一个新的 HashMap，包含父类和自定义的属性修改器
            Multimap<Attribute, AttributeModifier> modifiers = HashMultimap.create();
            modifiers.putAll(super.m_7167_(equipmentSlot));  // 包括父类的属性
            modifiers.putAll(this.defaultModifiers);  // 添加子类的属性
            return modifiers;
        } else {
            return super.m_7167_(equipmentSlot);
        }
    }
}
