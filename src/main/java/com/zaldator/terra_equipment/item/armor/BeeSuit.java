/*
 * Armor piece whose attribute modifiers raise Summon_Damage from WTCAttributes on every piece.
 * When the terra_entity mod is loaded, the helmet and chestplate also raise a minion capacity
 * attribute. m_7167_ starts from the superclass modifiers for the asked slot and appends bonuses
 * only when that slot matches the piece's own type, so each piece adds its bonuses only from the
 * slot it is worn in. Modifier names come from getTooltipItemName, and model, texture and tooltip
 * handling come from CustomArmorItem.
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

public class BeeSuit extends CustomArmorItem {

    public BeeSuit(String modelPath, String texturePath, ArmorMaterial material, Type slot, Properties settings) {
        super(modelPath, texturePath, material, slot, settings);
    }

    /**
     * Reads the item's id through the registry chain f_257033_, m_7981_ and m_135815_; the
     * returned string becomes the name of every modifier this class creates.
     */
    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }

    @Override
    @NotNull
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // Copies the superclass modifiers first, so the bonuses below add to them instead of
        // replacing them.
        builder.putAll(super.m_7167_(slot));

        // Other slots get only the superclass entries; f_265916_ holds this piece's armor type,
        // and m_266308_ gives the slot it is compared with.
        if (slot == this.f_265916_.m_266308_()) {

            if (this.f_265916_ == Type.HELMET) {
                // MULTIPLY_TOTAL scales the final value by 1.04 per piece: a Summon_Damage of 10
                // with helmet and chestplate becomes 10 × 1.04 × 1.04 = 10.816, and the 0.025
                // leggings and boots bring a full set to about 11.36.
                builder.put(WTCAttributes.Summon_Damage.get(), new AttributeModifier(
                        UUID.fromString("F401AE9D-08F8-41D5-E29A-ECD9EC9AE7E6"), getTooltipItemName(),
                        0.04, AttributeModifier.Operation.MULTIPLY_TOTAL));
               // The attribute is looked up by id only when terra_entity is loaded; if the mod is
               // loaded but the id is unregistered, requireNonNull throws a NullPointerException
               // here. Helmet and chestplate add 1 each, for +2 capacity.
               if(ModList.get().isLoaded("terra_entity")) {
                    builder.put(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES
                                    .getValue(new ResourceLocation("terra_entity", "player.minion_capacity"))),
                            new AttributeModifier(UUID.fromString("5A5AD330-887D-14E7-4D06-C9AA3143E2AF"),
                                    getTooltipItemName(), 1, AttributeModifier.Operation.ADDITION));
               }
            }
            if (this.f_265916_ == Type.CHESTPLATE) {
                builder.put(WTCAttributes.Summon_Damage.get(), new AttributeModifier(
                        UUID.fromString("942223FF-9E46-A05F-A0EF-6E3A6A417AE3"), getTooltipItemName(),
                        0.04, AttributeModifier.Operation.MULTIPLY_TOTAL));
               if(ModList.get().isLoaded("terra_entity")) {
                    builder.put(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES
                                    .getValue(new ResourceLocation("terra_entity", "player.minion_capacity"))),
                            new AttributeModifier(UUID.fromString("BA88BBAD-77D5-C82D-A170-944773FAB2DC"),
                                    getTooltipItemName(), 1, AttributeModifier.Operation.ADDITION));
               }
            }
            if (this.f_265916_ == Type.LEGGINGS) {
                builder.put(WTCAttributes.Summon_Damage.get(), new AttributeModifier(
                        UUID.fromString("F56C12A3-C6DB-F826-7693-A420F3352CF9"), getTooltipItemName(),
                        0.025, AttributeModifier.Operation.MULTIPLY_TOTAL));
            }
            if (this.f_265916_ == Type.BOOTS) {
                builder.put(WTCAttributes.Summon_Damage.get(), new AttributeModifier(
                        UUID.fromString("0DDF3B78-A9E4-3F77-3B4D-C904F4CA95E0"), getTooltipItemName(),
                        0.025, AttributeModifier.Operation.MULTIPLY_TOTAL));
            }
        }
        return builder.build();
    }
}
