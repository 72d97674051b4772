package com.zaldator.terra_equipment.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.Tier;

/**
 * This shovel replaces its main-hand attack modifiers with a map built once at construction.
 */
public class BaseShovelItem extends ShovelItem {
    private final Multimap<Attribute, AttributeModifier> defaultModifiers;

    public BaseShovelItem(Tier pTier, Properties pProperties) {
        // With zero offsets and an empty map, the main hand has no attack modifiers at all.
        super(pTier, 0f, 0f, pProperties);
        this.defaultModifiers = ImmutableMultimap.of();
    }
    public BaseShovelItem(Tier pTier, float attackDamage, float attackSpeed) {
        this(pTier, attackDamage, attackSpeed, new Properties());
    }

    public BaseShovelItem(Tier pTier, float attackDamage, float attackSpeed, Properties pProperties) {
        // The shifted values go to both the parent and the modifiers. Damage 5 with tier bonus 2
        // gives 2 (plus the tier bonus: 4, shown as 5), and speed 1 gives -3.
        super(pTier, attackDamage - pTier.m_6631_() - 1f, attackSpeed - 4f, pProperties);
        // createAttributes adds the tier bonus back, as the parent does.
        this.defaultModifiers = createAttributes(pTier, attackDamage - pTier.m_6631_() - 1f, attackSpeed - 4f);
    }

    private static Multimap<Attribute, AttributeModifier> createAttributes(Tier pTier, float attackDamage, float attackSpeed) {
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Tool modifier", attackDamage + pTier.m_6631_(), AttributeModifier.Operation.ADDITION));
        builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Tool modifier", attackSpeed, AttributeModifier.Operation.ADDITION));
        return builder.build();
    }

    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot pSlot) {
        // Uses vanilla's item modifier UUIDs, as the pickaxe does, so holding either one yields
        // modifiers with the same identity.
        return pSlot == EquipmentSlot.MAINHAND ? this.defaultModifiers : super.m_7167_(pSlot);
    }
}
