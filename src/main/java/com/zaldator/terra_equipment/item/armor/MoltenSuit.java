/*
 * Gives each piece of an armor set one attribute bonus. m_7167_ copies CustomArmorItem's modifiers
 * for the slot and, if the slot matches the piece's Type field f_265916_, appends the bonus for
 * that Type. The helmet and chestplate boost f_22281_ and critical chance, and the leggings and
 * boots both boost f_22283_. Each modifier is named by getTooltipItemName and keyed by a fixed
 * UUID.
 */
package com.zaldator.terra_equipment.item.armor;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.UUID;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ArmorMaterial;

import org.confluence.mod.misc.ModAttributes;
import org.jetbrains.annotations.NotNull;

public class MoltenSuit extends CustomArmorItem {

    public MoltenSuit(String modelPath, String texturePath, ArmorMaterial material, Type type, Properties properties) {
        super(modelPath, texturePath, material, type, properties);
    }

    /**
     * Returns m_135815_ of this item's registry key from f_257033_. It is used as the name of each
     * modifier.
     */
    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }

    @Override
    @NotNull
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot pEquipmentSlot) {
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // Copied first so the parent's modifiers stay in the returned map.
        builder.putAll(super.m_7167_(pEquipmentSlot));

        // Bonuses apply only while the piece is worn in its own slot
        if (pEquipmentSlot == f_265916_.m_266308_()) {
            if (f_265916_ == Type.HELMET){
                // MULTIPLY_TOTAL 0.07 scales the final f_22281_ value by 1.07, so 10 becomes 10.7.
                builder.put(Attributes.f_22281_, new AttributeModifier(UUID.fromString("5a5ad330-887d-14e7-4d06-c9aa3143e2af"), getTooltipItemName(), 0.07, AttributeModifier.Operation.MULTIPLY_TOTAL));
            }
            if (f_265916_ == Type.CHESTPLATE) {
                // Critical chance gets a flat 0.07 by ADDITION.
                builder.put(ModAttributes.getCriticalChance(), new AttributeModifier(UUID.fromString("942223ff-9e46-a05f-a0ef-6e3a6a417ae3"), getTooltipItemName(), 0.07, AttributeModifier.Operation.ADDITION));
            }
            if (f_265916_ == Type.LEGGINGS) {
                // The leggings and boots each multiply f_22283_ by 1.035. Worn together they
                // compound to 1.035 × 1.035 = 1.071225, slightly more than adding to 1.07.
                builder.put(Attributes.f_22283_, new AttributeModifier(UUID.fromString("f56c12a3-c6db-f826-7693-a420f3352cf9"), getTooltipItemName(), 0.035, AttributeModifier.Operation.MULTIPLY_TOTAL));
            }
            if (f_265916_ == Type.BOOTS) {
                builder.put(Attributes.f_22283_, new AttributeModifier(UUID.fromString("0ddf3b78-a9e4-3f77-3b4d-c904f4ca95e0"), getTooltipItemName(), 0.035, AttributeModifier.Operation.MULTIPLY_TOTAL));
            }
        }
        return builder.build();
    }
}
