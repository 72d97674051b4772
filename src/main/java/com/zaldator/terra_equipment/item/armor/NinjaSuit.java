/*
 * Gives each piece of an armor set a critical-chance bonus. m_7167_ copies CustomArmorItem's
 * modifiers for the slot, then adds one ADDITION modifier to ModAttributes.getCriticalChance(),
 * but only when the slot matches the piece's Type field f_265916_. The amount depends on the Type.
 * Each modifier is named by getTooltipItemName and has a fixed UUID.
 */
package com.zaldator.terra_equipment.item.armor;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.UUID;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ArmorMaterial;

import org.confluence.mod.misc.ModAttributes;
import org.jetbrains.annotations.NotNull;

public class NinjaSuit extends CustomArmorItem {

    public NinjaSuit(String modelPath, String texturePath, ArmorMaterial material, Type type, Properties properties) {
        super(modelPath, texturePath, material, type, properties);
    }

    /**
     * Returns m_135815_ of this item's key in the registry field f_257033_, used as the modifier
     * name.
     */
    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }

    @Override
    @NotNull
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot pEquipmentSlot) {
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // The parent's modifiers go in first so they are kept with the bonus.
        builder.putAll(super.m_7167_(pEquipmentSlot));

        // Bonuses apply only while the piece is worn in its own slot
        if (pEquipmentSlot == f_265916_.m_266308_()) {
            if (f_265916_ == Type.HELMET){
                // ADDITION amounts simply sum: 0.03 + 0.03 + 0.015 + 0.015 = 0.09 critical chance
                // for a full set.
                builder.put(ModAttributes.getCriticalChance(), new AttributeModifier(UUID.fromString("5a5ad330-887d-14e7-4d06-c9aa3143e2af"), getTooltipItemName(), 0.03, AttributeModifier.Operation.ADDITION));
            }
            if (f_265916_ == Type.CHESTPLATE) {
                builder.put(ModAttributes.getCriticalChance(), new AttributeModifier(UUID.fromString("942223ff-9e46-a05f-a0ef-6e3a6a417ae3"), getTooltipItemName(), 0.03, AttributeModifier.Operation.ADDITION));
            }
            if (f_265916_ == Type.LEGGINGS) {
                // The leggings and boots give half the amount of the helmet and chestplate.
                builder.put(ModAttributes.getCriticalChance(), new AttributeModifier(UUID.fromString("f56c12a3-c6db-f826-7693-a420f3352cf9"), getTooltipItemName(), 0.015, AttributeModifier.Operation.ADDITION));
            }
            if (f_265916_ == Type.BOOTS) {
                builder.put(ModAttributes.getCriticalChance(), new AttributeModifier(UUID.fromString("0ddf3b78-a9e4-3f77-3b4d-c904f4ca95e0"), getTooltipItemName(), 0.015, AttributeModifier.Operation.ADDITION));
            }
        }
        return builder.build();
    }
}
