/*
 * An axe whose main-hand modifiers are the parent's plus an extra multimap supplied at
 * construction. Every other slot falls through to the parent unchanged.
 */
package com.zaldator.terra_equipment.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Tier;

public class BaseAxeItem extends AxeItem {
    /**
     * May be null, in which case the main hand gets only the parent's modifiers.
     */
    private final Multimap<Attribute, AttributeModifier> extraModifiers;

    public BaseAxeItem(Tier tier, float attackDamage, float attackSpeed, Properties properties, Multimap<Attribute, AttributeModifier> attributes) {
        super(tier, attackDamage, attackSpeed, properties);
        this.extraModifiers = attributes;
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot pSlot) {
        if (pSlot != EquipmentSlot.MAINHAND) {
            return super.m_7167_(pSlot);
        }

        // 创建可变Multimap（避免使用ImmutableMultimap）
        Multimap<Attribute, AttributeModifier> modifiers = HashMultimap.create();

        // 添加父类基础属性
        modifiers.putAll(super.m_7167_(pSlot));

        // 添加额外的属性
        if (extraModifiers != null) {
            // A HashMultimap keeps each key and value pair once, so an extra entry equal to one of
            // the parent's is not added twice.
            modifiers.putAll(extraModifiers);
        }

        // A new map is built on every call, so changes a caller makes to it do not touch this item
        // or the parent.
        return modifiers;
    }
}
