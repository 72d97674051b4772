/*
 * A pickaxe built from target damage and speed values. The constructor shifts those values for the
 * parent and builds its own immutable main-hand modifiers from them. Those modifiers replace the
 * parent's outright, so the fraction lost by the int cast still counts in the main hand. The
 * pickaxe also accepts any DIGGER enchantment at the table, and m_8120_ returns true for every
 * stack.
 */
package com.zaldator.terra_equipment.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class BasePickaxeItem extends PickaxeItem {
    private final Multimap<Attribute, AttributeModifier> defaultModifiers;

    /**
     * Convenience constructor that supplies a fresh Item.Properties.
     */
    public BasePickaxeItem(Tier pTier, float attackDamage, float attackSpeed){
        this(pTier, attackDamage, attackSpeed, new Item.Properties());
    }

    public BasePickaxeItem(Tier pTier, float attackDamage, float attackSpeed, Properties pProperties) {
        // With damage 6.5 and tier bonus 2, the parent gets (int) 3.5 = 3; that value is not what
        // the main hand uses.
        super(pTier,(int) (attackDamage - pTier.m_6631_() - 1f), attackSpeed - 4f, pProperties);
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // No tier bonus is added here, unlike the shovel, so damage 6.5 gives a modifier of
        // exactly 5.5.
        builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Tool modifier", attackDamage - 1f, AttributeModifier.Operation.ADDITION));
        builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Tool modifier", attackSpeed - 4f, AttributeModifier.Operation.ADDITION));
        // Built once; m_7167_ hands out this same immutable instance on every main-hand call.
        this.defaultModifiers = builder.build();
    }
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot pSlot) {
        // In the main hand the parent's modifiers are fully replaced. Added onto the player's base
        // 1 and 4, they give the damage and speed the pickaxe was built with.
        return pSlot == EquipmentSlot.MAINHAND ? this.defaultModifiers : super.m_7167_(pSlot);
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack itemStack, Enchantment enchantment) {
        // A DIGGER enchantment is accepted even if the parent would refuse it; any other
        // enchantment is left to the parent.
        return enchantment.f_44672_ == EnchantmentCategory.DIGGER ||super.canApplyAtEnchantingTable(itemStack, enchantment);
    }

    @Override
    public boolean m_8120_(ItemStack pStack) {
        // The stack is not inspected.
        return true;
    }
}
