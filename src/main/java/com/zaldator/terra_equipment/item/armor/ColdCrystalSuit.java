/*
 * Armor piece whose attribute modifiers add critical chance on the helmet, chestplate and boots,
 * and a base-scaled magic damage bonus on the leggings. For the helmet and chestplate it also adds
 * max mana for the irons_spellbooks and ars_nouveau mods when those mods are loaded. m_7167_ keeps
 * the superclass modifiers for the asked slot and adds these bonuses only when the slot matches
 * the piece's own type. Modifier names come from getTooltipItemName, and rendering and tooltips
 * come from CustomArmorItem.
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

public class ColdCrystalSuit extends CustomArmorItem {

    public ColdCrystalSuit(String modelPath, String texturePath, ArmorMaterial material, Type slot, Properties settings) {
        super(modelPath, texturePath, material, slot, settings);
    }

    /**
     * Returns the item's id read through f_257033_, m_7981_ and m_135815_, which becomes the name
     * of each modifier built below.
     */
    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }

    @Override
    @NotNull
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // The superclass modifiers are kept, so the bonuses below stack on top of them.
        builder.putAll(super.m_7167_(slot));

        // Only the slot the piece is worn in gets the extra modifiers; any other slot returns just
        // the superclass entries.
        if (slot == this.f_265916_.m_266308_()) {

            if (this.f_265916_ == Type.HELMET) {
                // ADDITION adds the amount unchanged, so helmet, chestplate and boots together
                // raise critical chance by 0.04 × 3 = 0.12.
                builder.put(ModAttributes.getCriticalChance(), new AttributeModifier(
                        UUID.fromString("5A5AD330-887D-14E7-4D06-C9AA3143E2AF"), getTooltipItemName(),
                        0.04D, AttributeModifier.Operation.ADDITION));
               // Each mana attribute is fetched by id only when its mod is loaded, so neither mod
               // is required; a loaded mod without that id makes requireNonNull throw. Helmet plus
               // chestplate give +40 max mana for each loaded mod.
               if(ModList.get().isLoaded("irons_spellbooks")) {
                    builder.put(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES
                                    .getValue(new ResourceLocation("irons_spellbooks", "max_mana"))),
                            new AttributeModifier(UUID.fromString("10D352E2-4459-A232-1A80-167C92FB3606"),
                                    getTooltipItemName(), 20, AttributeModifier.Operation.ADDITION));
               }
               if(ModList.get().isLoaded("ars_nouveau")) {
                    builder.put(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES
                                    .getValue(new ResourceLocation("ars_nouveau", "ars_nouveau.perk.max_mana"))),
                            new AttributeModifier(UUID.fromString("3E041179-62BE-B92D-C1D9-A148D225F5CA"),
                                    getTooltipItemName(), 20, AttributeModifier.Operation.ADDITION));
               }
            }
            if (this.f_265916_ == Type.CHESTPLATE) {
                builder.put(ModAttributes.getCriticalChance(), new AttributeModifier(
                        UUID.fromString("942223FF-9E46-A05F-A0EF-6E3A6A417AE3"), getTooltipItemName(),
                        0.04D, AttributeModifier.Operation.ADDITION));
               // The chestplate repeats the helmet's mana bonuses under its own UUIDs, so both
               // pieces' modifiers stay distinct on the same attribute.
               if(ModList.get().isLoaded("irons_spellbooks")) {
                    builder.put(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES
                                    .getValue(new ResourceLocation("irons_spellbooks", "max_mana"))),
                            new AttributeModifier(UUID.fromString("F421B142-FB1F-F077-09ED-8294BF5ED4A4"),
                                    getTooltipItemName(), 20, AttributeModifier.Operation.ADDITION));
               }
               if(ModList.get().isLoaded("ars_nouveau")) {
                    builder.put(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES
                                    .getValue(new ResourceLocation("ars_nouveau", "ars_nouveau.perk.max_mana"))),
                            new AttributeModifier(UUID.fromString("94BA69F9-15D9-8295-E3F5-34932E0F0588"),
                                    getTooltipItemName(), 20, AttributeModifier.Operation.ADDITION));
               }
            }
            if (this.f_265916_ == Type.LEGGINGS) {
                // MULTIPLY_BASE adds 4% of the base value, so a base magic damage of 10 gains 0.4,
                // whatever other multipliers apply to the total.
                builder.put(ModAttributes.getMagicDamage(), new AttributeModifier(
                        UUID.fromString("F56C12A3-C6DB-F826-7693-A420F3352CF9"), getTooltipItemName(),
                        0.04D, AttributeModifier.Operation.MULTIPLY_BASE));
            }
            if (this.f_265916_ == Type.BOOTS) {
                builder.put(ModAttributes.getCriticalChance(), new AttributeModifier(
                        UUID.fromString("0DDF3B78-A9E4-3F77-3B4D-C904F4CA95E0"), getTooltipItemName(),
                        0.04D, AttributeModifier.Operation.ADDITION));
            }
        }
        return builder.build();
    }
}
