/*
 * Gives each Tiki armor piece its attribute modifiers: the parent's modifiers plus summon damage,
 * minion capacity and whip range bonuses that depend on the piece. m_7167_ copies super's map into
 * an ImmutableMultimap builder. It adds extras only when the requested slot is the one f_265916_
 * maps to. Every terra_entity attribute sits behind a ModList check, so without that mod the
 * helmet, chestplate and boots keep only their summon damage, and the leggings add nothing.
 */
package com.zaldator.terra_equipment.item.armor;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.zaldator.wizard_terra_cuiros.Register.WTCAttributes;

import java.util.Objects;
import java.util.UUID;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;

public class TikiSuit extends CustomArmorItem {
    public TikiSuit(String modelPath, String texturePath, ArmorMaterial armorMaterial, Type type, Properties properties) {
        super(modelPath, texturePath, armorMaterial, type, properties);
    }

    /**
     * Returns the string that m_135815_ gives for this item's ResourceLocation in
     * BuiltInRegistries.f_257033_; it names each added modifier.
     */
    protected String getTooltipItemName() {
        ResourceLocation registryName = BuiltInRegistries.f_257033_.m_7981_(this);
        return registryName.m_135815_();
    }

    @Override
    public @NotNull Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        builder.putAll(super.m_7167_(slot));
        // For any other slot, only the parent's modifiers are returned.
        if (slot == f_265916_.m_266308_()) {
            if (f_265916_ == Type.HELMET) {
                // MULTIPLY_TOTAL scales by 1 + amount per modifier, so helmet 0.1, chestplate 0.1
                // and boots 0.01 give 1.1 × 1.1 × 1.01 ≈ 1.222 times summon damage.
                builder.put(WTCAttributes.Summon_Damage.get(), new AttributeModifier(UUID.fromString("F401AE9D-08F8-41D5-E29A-ECD9EC9AE7E6"), getTooltipItemName(), 0.1, AttributeModifier.Operation.MULTIPLY_TOTAL));
                if (ModList.get().isLoaded("terra_entity")) {
                    // Each ADDITION of 1.0 raises minion capacity by one, so with terra_entity
                    // loaded, helmet, chestplate and boots add 3 in total; requireNonNull throws
                    // if the lookup yields null.
                    builder.put(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("terra_entity", "player.minion_capacity"))), new AttributeModifier(UUID.fromString("5A5AD330-887D-14E7-4D06-C9AA3143E2AF"), getTooltipItemName(), 1.0, AttributeModifier.Operation.ADDITION));
                }
            }
            if (f_265916_ == Type.CHESTPLATE) {
                builder.put(WTCAttributes.Summon_Damage.get(), new AttributeModifier(UUID.fromString("942223FF-9E46-A05F-A0EF-6E3A6A417AE3"), getTooltipItemName(), 0.1, AttributeModifier.Operation.MULTIPLY_TOTAL));
                if (ModList.get().isLoaded("terra_entity")) {
                    builder.put(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("terra_entity", "player.minion_capacity"))), new AttributeModifier(UUID.fromString("BA88BBAD-77D5-C82D-A170-944773FAB2DC"), getTooltipItemName(), 1.0, AttributeModifier.Operation.ADDITION));
                }
            }
            if (f_265916_ == Type.LEGGINGS) {
                if (ModList.get().isLoaded("terra_entity")) {
                    // An amount of 1.00 with MULTIPLY_TOTAL doubles whip range, since the total is
                    // scaled by 1 + 1.00 = 2.
                    builder.put(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("terra_entity", "player.whip_range"))), new AttributeModifier(UUID.fromString("F56C12A3-C6DB-F826-7693-A420F3352CF9"), getTooltipItemName(), 1.00, AttributeModifier.Operation.MULTIPLY_TOTAL));
                }
            }
            if (f_265916_ == Type.BOOTS) {
                builder.put(WTCAttributes.Summon_Damage.get(), new AttributeModifier(UUID.fromString("0DDF3B78-A9E4-3F77-3B4D-C904F4CA95E0"), getTooltipItemName(), 0.01, AttributeModifier.Operation.MULTIPLY_TOTAL));
                if (ModList.get().isLoaded("terra_entity")) {
                    // The minion capacity modifier here has its own UUID, different from the
                    // summon damage modifier on the same piece.
                    builder.put(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("terra_entity", "player.minion_capacity"))), new AttributeModifier(UUID.fromString("6D9A59B8-F018-53B5-9D14-9FA6AA066510"), getTooltipItemName(), 1.0, AttributeModifier.Operation.ADDITION));
                }
            }
        }

        return builder.build();
    }
}
