/*
 * Gives each Shadow armor piece its attribute modifiers: the parent's modifiers plus a critical
 * chance bonus from ModAttributes. m_7167_ copies super's map into an ImmutableMultimap builder.
 * It adds one modifier only when the requested slot matches the slot f_265916_ maps to.
 * getTooltipItemName supplies that modifier's name.
 */
package com.zaldator.terra_equipment.item.armor;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.UUID;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ArmorMaterial;

import org.confluence.mod.misc.ModAttributes;
import org.jetbrains.annotations.NotNull;

public class ShadowSuit extends CustomArmorItem {
    public ShadowSuit(String modelPath, String texturePath, ArmorMaterial armorMaterial, Type type, Properties properties) {
        super(modelPath, texturePath, armorMaterial, type, properties);
    }

    /**
     * Returns the string that m_135815_ gives for this item's ResourceLocation in
     * BuiltInRegistries.f_257033_.
     */
    protected String getTooltipItemName() {
        ResourceLocation registryName = BuiltInRegistries.f_257033_.m_7981_(this);
        return registryName.m_135815_();
    }

    @Override
    public @NotNull Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot){
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // Parent modifiers go in first, so every slot keeps them whether or not a bonus is added.
        builder.putAll(super.m_7167_(slot));
        if (slot == f_265916_.m_266308_()) {
            if (f_265916_ == Type.HELMET){
                // ADDITION adds the amount straight onto the attribute, so a full set gives 0.05 +
                // 0.05 + 0.025 + 0.025 = 0.15 critical chance.
                builder.put(ModAttributes.getCriticalChance(), new AttributeModifier(UUID.fromString("5A5AD330-887D-14E7-4D06-C9AA3143E2AF"), getTooltipItemName() ,0.05, AttributeModifier.Operation.ADDITION));
            }
            if (f_265916_ == Type.CHESTPLATE){
                builder.put(ModAttributes.getCriticalChance(), new AttributeModifier(UUID.fromString("942223FF-9E46-A05F-A0EF-6E3A6A417AE3"), getTooltipItemName() ,0.05, AttributeModifier.Operation.ADDITION));
            }
            if (f_265916_ == Type.LEGGINGS){
                // The leggings and boots UUIDs are the same strings the other suit classes use for
                // those pieces.
                builder.put(ModAttributes.getCriticalChance(), new AttributeModifier(UUID.fromString("F56C12A3-C6DB-F826-7693-A420F3352CF9"), getTooltipItemName() ,0.025, AttributeModifier.Operation.ADDITION));
            }
            if (f_265916_ == Type.BOOTS){
                builder.put(ModAttributes.getCriticalChance(), new AttributeModifier(UUID.fromString("0DDF3B78-A9E4-3F77-3B4D-C904F4CA95E0"), getTooltipItemName() ,0.025, AttributeModifier.Operation.ADDITION));
            }
        }
        return builder.build();
    }
}
