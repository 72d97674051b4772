/*
 * Gives every piece of an armor set a mining-speed bonus and gives the helmet an extra tooltip
 * line. m_7167_ copies CustomArmorItem's modifiers for the slot. When the slot matches the piece's
 * Type field f_265916_, it adds one MULTIPLY_BASE modifier to ModAttributes.getMiningSpeed().
 * m_7373_ puts the helmet's yellow text ahead of the parent's tooltip lines.
 */
package com.zaldator.terra_equipment.item.armor;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.zaldator.terra_equipment.register.ArmorItemRegister;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.confluence.mod.misc.ModAttributes;
import org.jetbrains.annotations.NotNull;

public class MiningSuit extends CustomArmorItem {

    public MiningSuit(String modelPath, String texturePath, ArmorMaterial material, Type type, Properties properties) {
        super(modelPath, texturePath, material, type, properties);
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        // The same class serves all four pieces, so the stack is tested with m_150930_ against the
        // registered MINING_HELMET item. Only that piece gets the line.
        if (pStack.m_150930_(ArmorItemRegister.MINING_HELMET.get())) {
            // The text comes from the translation key, styled YELLOW through m_130940_.
            pTooltipComponents.add(Component.m_237115_("tooltip.terra_equipment.mining_helmet.text").m_130940_(ChatFormatting.YELLOW));
        }
        // Called after the add so the helmet line sits above whatever the parent appends.
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    /**
     * Returns m_135815_ of this item's key from the registry field f_257033_. The string names the
     * modifiers below.
     */
    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }

    @Override
    @NotNull
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot pEquipmentSlot) {
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // The parent's modifiers go in first so they are kept alongside the bonuses.
        builder.putAll(super.m_7167_(pEquipmentSlot));

        // Bonuses apply only while the piece is worn in its own slot
        if (pEquipmentSlot == f_265916_.m_266308_()) {
            if (f_265916_ == Type.HELMET){
                // MULTIPLY_BASE amounts sum and scale the base value. A full set gives 0.05 + 0.1
                // + 0.05 + 0.05 = 0.25, so a base of 1.0 gains 0.25.
                builder.put(ModAttributes.getMiningSpeed(), new AttributeModifier(UUID.fromString("5a5ad330-887d-14e7-4d06-c9aa3143e2af"), getTooltipItemName(), 0.05, AttributeModifier.Operation.MULTIPLY_BASE));
            }
            if (f_265916_ == Type.CHESTPLATE) {
                // The chestplate gives twice the share of each other piece.
                builder.put(ModAttributes.getMiningSpeed(), new AttributeModifier(UUID.fromString("942223ff-9e46-a05f-a0ef-6e3a6a417ae3"), getTooltipItemName(), 0.1, AttributeModifier.Operation.MULTIPLY_BASE));
            }
            if (f_265916_ == Type.LEGGINGS) {
                builder.put(ModAttributes.getMiningSpeed(), new AttributeModifier(UUID.fromString("f56c12a3-c6db-f826-7693-a420f3352cf9"), getTooltipItemName(), 0.05, AttributeModifier.Operation.MULTIPLY_BASE));
            }
            if (f_265916_ == Type.BOOTS) {
                builder.put(ModAttributes.getMiningSpeed(), new AttributeModifier(UUID.fromString("0ddf3b78-a9e4-3f77-3b4d-c904f4ca95e0"), getTooltipItemName(), 0.05, AttributeModifier.Operation.MULTIPLY_BASE));
            }
        }
        return builder.build();
    }
}
