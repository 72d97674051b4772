/*
 * Gives each piece of an armor set its attribute bonuses. m_7167_ copies CustomArmorItem's
 * modifiers for the slot. Only when the slot matches the piece's Type field f_265916_ does it add
 * critical-chance or magic-damage bonuses, plus flat max-mana bonuses for each magic mod that
 * ModList reports as loaded. The mana attributes are fetched from ForgeRegistries.ATTRIBUTES by
 * ResourceLocation at call time, so they are never looked up when their mods are absent.
 * getTooltipItemName names every added modifier.
 */
package com.zaldator.terra_equipment.item.armor;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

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

import org.confluence.mod.misc.ModAttributes;
import org.jetbrains.annotations.NotNull;

public class JungleSuit extends CustomArmorItem {

    public JungleSuit(String modelPath, String texturePath, ArmorMaterial material, Type type, Properties properties) {
        super(modelPath, texturePath, material, type, properties);
    }

    /**
     * Returns m_135815_ of the key that the registry field f_257033_ gives for this item via
     * m_7981_. It is used as the modifier name.
     */
    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }

    @Override
    @NotNull
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot pEquipmentSlot) {
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // Copied first so the parent's modifiers survive. Without this line only the bonuses below
        // would be returned.
        builder.putAll(super.m_7167_(pEquipmentSlot));

        // Bonuses apply only while the piece is worn in its own slot; mana bonuses only when the magic mods are present
        if (pEquipmentSlot == f_265916_.m_266308_()) {
            if (f_265916_ == Type.HELMET){
                // The helmet and the boots each add 0.06 critical chance by ADDITION, 0.12 when
                // both are worn.
                builder.put(ModAttributes.getCriticalChance(), new AttributeModifier(UUID.fromString("5a5ad330-887d-14e7-4d06-c9aa3143e2af"), getTooltipItemName(), 0.06, AttributeModifier.Operation.ADDITION));
                // Each mod is checked on its own, so with both loaded the helmet adds 40 to each
                // mana attribute. A full set then gives 40 + 20 + 20 = 80 per attribute.
                if(ModList.get().isLoaded("irons_spellbooks")){
                    // requireNonNull throws a NullPointerException while the map is being built if
                    // getValue returns null for this key.
                    builder.put(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("irons_spellbooks", "max_mana"))), new AttributeModifier(UUID.fromString("10d352e2-4459-a232-1a80-167c92fb3606"), getTooltipItemName(), 40, AttributeModifier.Operation.ADDITION));
                }
                if (ModList.get().isLoaded("ars_nouveau")) {
                    // The path includes its own "ars_nouveau." prefix and must match the
                    // attribute's registered name exactly to be found.
                    builder.put(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("ars_nouveau", "ars_nouveau.perk.max_mana"))), new AttributeModifier(UUID.fromString("3e041179-62be-b92d-c1d9-a148d225f5ca"), getTooltipItemName(), 40, AttributeModifier.Operation.ADDITION));
                }
            }
            if (f_265916_ == Type.CHESTPLATE) {
                // Magic damage gets a flat ADDITION of 0.06 on top of whatever the attribute
                // already holds.
                builder.put(ModAttributes.getMagicDamage(), new AttributeModifier(UUID.fromString("942223ff-9e46-a05f-a0ef-6e3a6a417ae3"), getTooltipItemName(), 0.06, AttributeModifier.Operation.ADDITION));
                if(ModList.get().isLoaded("irons_spellbooks")){
                    builder.put(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("irons_spellbooks", "max_mana"))), new AttributeModifier(UUID.fromString("f421b142-fb1f-f077-09ed-8294bf5ed4a4"), getTooltipItemName(), 20, AttributeModifier.Operation.ADDITION));
                }
                if (ModList.get().isLoaded("ars_nouveau")) {
                    builder.put(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("ars_nouveau", "ars_nouveau.perk.max_mana"))), new AttributeModifier(UUID.fromString("94ba69f9-15d9-8295-e3f5-34932e0f0588"), getTooltipItemName(), 20, AttributeModifier.Operation.ADDITION));
                }
            }
            if (f_265916_ == Type.LEGGINGS) {
                // The leggings add only mana, so with neither magic mod loaded this piece
                // contributes nothing beyond the parent's modifiers.
                if(ModList.get().isLoaded("irons_spellbooks")){
                    builder.put(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("irons_spellbooks", "max_mana"))), new AttributeModifier(UUID.fromString("7dd42b28-a27e-ec6d-69e0-60967db382fa"), getTooltipItemName(), 20, AttributeModifier.Operation.ADDITION));
                }
                if (ModList.get().isLoaded("ars_nouveau")) {
                    builder.put(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("ars_nouveau", "ars_nouveau.perk.max_mana"))), new AttributeModifier(UUID.fromString("c86191f7-4160-0bae-ee23-45db8638e425"), getTooltipItemName(), 20, AttributeModifier.Operation.ADDITION));
                }
            }
            if (f_265916_ == Type.BOOTS) {
                builder.put(ModAttributes.getCriticalChance(), new AttributeModifier(UUID.fromString("0ddf3b78-a9e4-3f77-3b4d-c904f4ca95e0"), getTooltipItemName(), 0.06, AttributeModifier.Operation.ADDITION));
            }
        }
        return builder.build();
    }
}
