/*
 * Gives each Obsidian armor piece its attribute modifiers: the ones inherited from
 * CustomArmorItem, plus summon damage on the helmet, leggings and boots, and minion capacity on
 * the chestplate. m_7167_ copies the parent's map into an ImmutableMultimap builder. It adds the
 * extra modifier only when the requested slot is the one f_265916_ maps to. getTooltipItemName
 * gives every added modifier its name.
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

public class ObsidianSuit extends CustomArmorItem {
    public ObsidianSuit(String modelPath, String texturePath, ArmorMaterial armorMaterial, Type type, Properties properties) {
        super(modelPath, texturePath, armorMaterial, type, properties);
    }

    /**
     * Looks this item up in BuiltInRegistries.f_257033_ and returns the string that m_135815_
     * gives for the resulting ResourceLocation.
     */
    protected String getTooltipItemName() {
        ResourceLocation registryName = BuiltInRegistries.f_257033_.m_7981_(this);
        return registryName.m_135815_();
    }

    @Override
    public @NotNull Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot){
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        builder.putAll(super.m_7167_(slot));
        // Extras apply only in the slot this piece is worn in; for any other slot the result holds
        // just the parent's modifiers.
        if (slot == f_265916_.m_266308_()) {
            if (f_265916_ == Type.HELMET){
                // MULTIPLY_TOTAL scales the final value by 1 + amount per modifier, so helmet
                // 0.08, leggings 0.04 and boots 0.04 multiply summon damage by 1.08 × 1.04 × 1.04
                // ≈ 1.168.
                builder.put(WTCAttributes.Summon_Damage.get(), new AttributeModifier(UUID.fromString("F401AE9D-08F8-41D5-E29A-ECD9EC9AE7E6"), getTooltipItemName() ,0.08, AttributeModifier.Operation.MULTIPLY_TOTAL));
            }
            // The mod check runs before the registry lookup, so the lookup only happens when
            // terra_entity is loaded; requireNonNull throws if that attribute is still not found.
            if (f_265916_ == Type.CHESTPLATE && ModList.get().isLoaded("terra_entity")) {
                builder.put(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("terra_entity", "player.minion_capacity"))), new AttributeModifier(UUID.fromString("BA88BBAD-77D5-C82D-A170-944773FAB2DC"), getTooltipItemName(), 1.0, AttributeModifier.Operation.ADDITION));
            }
            if (f_265916_ == Type.LEGGINGS){
                builder.put(WTCAttributes.Summon_Damage.get(), new AttributeModifier(UUID.fromString("F56C12A3-C6DB-F826-7693-A420F3352CF9"), getTooltipItemName() ,0.04, AttributeModifier.Operation.MULTIPLY_TOTAL));
            }
            if (f_265916_ == Type.BOOTS){
                builder.put(WTCAttributes.Summon_Damage.get(), new AttributeModifier(UUID.fromString("0DDF3B78-A9E4-3F77-3B4D-C904F4CA95E0"), getTooltipItemName() ,0.04, AttributeModifier.Operation.MULTIPLY_TOTAL));
            }
        }
        return builder.build();
    }
}
