/*
 * Gives each piece of a four-piece armor set its own attribute bonuses. m_7167_ first copies
 * CustomArmorItem's modifiers for the requested slot. If that slot is the one the piece's Type
 * field f_265916_ maps to through m_266308_(), it then appends a bonus chosen by that Type.
 * getTooltipItemName supplies the name stored in every added modifier, and each bonus carries a
 * fixed UUID, so repeated calls yield modifiers with the same identities.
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
import net.minecraftforge.common.ForgeMod;

import org.confluence.mod.misc.ModAttributes;
import org.jetbrains.annotations.NotNull;

public class HeimSuit extends CustomArmorItem {

    public HeimSuit(String modelPath, String texturePath, ArmorMaterial material, Type type, Properties properties) {
        super(modelPath, texturePath, material, type, properties);
    }

    /**
     * Looks this item up in the registry field f_257033_ via m_7981_ and returns m_135815_ of the
     * result. The string serves only as the display name of each modifier built below.
     */
    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }

    @Override
    @NotNull
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot pEquipmentSlot) {
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // The parent's modifiers are copied first so the piece keeps them. Without this line only
        // the set bonuses would be returned. The builder keeps insertion order, so parent entries
        // precede the bonuses.
        builder.putAll(super.m_7167_(pEquipmentSlot));

        // Bonuses apply only while the piece is worn in its own slot
        if (pEquipmentSlot == f_265916_.m_266308_()) {
            // f_265916_ is fixed per instance, so at most one of these four branches runs on any
            // call. MULTIPLY_TOTAL scales the final f_22281_ value: 10 becomes 10.3, and with the
            // leggings' 0.02 as well, 10 × 1.03 × 1.02 = 10.506.
            if (f_265916_ == Type.HELMET){
                builder.put(Attributes.f_22281_, new AttributeModifier(UUID.fromString("5a5ad330-887d-14e7-4d06-c9aa3143e2af"), getTooltipItemName(), 0.03, AttributeModifier.Operation.MULTIPLY_TOTAL));
            }
            if (f_265916_ == Type.CHESTPLATE) {
                // ADDITION adds a flat amount. This chestplate's 0.04 plus the leggings' 0.03
                // gives 0.07 critical chance for the set.
                builder.put(ModAttributes.getCriticalChance(), new AttributeModifier(UUID.fromString("942223ff-9e46-a05f-a0ef-6e3a6a417ae3"), getTooltipItemName(), 0.04, AttributeModifier.Operation.ADDITION));
            }
            if (f_265916_ == Type.LEGGINGS) {
                builder.put(Attributes.f_22281_, new AttributeModifier(UUID.fromString("f56c12a3-c6db-f826-7693-a420f3352cf9"), getTooltipItemName(), 0.02, AttributeModifier.Operation.MULTIPLY_TOTAL));
                builder.put(ModAttributes.getCriticalChance(), new AttributeModifier(UUID.fromString("4cf8d85f-c561-9273-6d4f-dad446fd662e"), getTooltipItemName(), 0.03, AttributeModifier.Operation.ADDITION));
            }
            if (f_265916_ == Type.BOOTS) {
                // The boots add a flat 0.05 to the Forge swim-speed attribute, fetched from its
                // registry object at call time.
                builder.put(ForgeMod.SWIM_SPEED.get(), new AttributeModifier(UUID.fromString("0ddf3b78-a9e4-3f77-3b4d-c904f4ca95e0"), getTooltipItemName(), 0.05, AttributeModifier.Operation.ADDITION));
            }
        }
        return builder.build();
    }
}
