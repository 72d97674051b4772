/*
 * Armor piece in which every type of piece raises the same four attributes by 3% each:
 * Attributes.f_22281_, ranged damage, magic damage and Summon_Damage. m_7167_ copies the
 * superclass modifiers for the asked slot and appends the four only when that slot matches the
 * piece's own type. Each piece uses one UUID for all four of its modifiers, and that UUID differs
 * from the other pieces' UUIDs. getTooltipItemName supplies the modifier name.
 */
package com.zaldator.terra_equipment.item.armor;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.zaldator.wizard_terra_cuiros.Register.WTCAttributes;

import java.util.UUID;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ArmorMaterial;

import org.confluence.mod.misc.ModAttributes;
import org.jetbrains.annotations.NotNull;

public class CrimsonSuit extends CustomArmorItem {

    public CrimsonSuit(String modelPath, String texturePath, ArmorMaterial material, Type slot, Properties settings) {
        super(modelPath, texturePath, material, slot, settings);
    }

    /**
     * Gives the item's id via f_257033_, m_7981_ and m_135815_, and that id becomes the name on
     * each modifier.
     */
    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }

    @Override
    @NotNull
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // The superclass modifiers come first, so the damage bonuses stack onto them.
        builder.putAll(super.m_7167_(slot));

        // Requests for any other slot return only the superclass entries, so a piece never adds
        // its bonuses from a slot it is not worn in.
        if (slot == this.f_265916_.m_266308_()) {

            if (this.f_265916_ == Type.HELMET) {
                // Reusing one UUID across four attributes does not clash, because each attribute
                // keeps its own modifiers. MULTIPLY_TOTAL multiplies by 1.03 per piece: with all
                // four pieces, a value of 10 becomes 10 × 1.03 × 1.03 × 1.03 × 1.03 ≈ 11.26.
                builder.put(Attributes.f_22281_, new AttributeModifier(
                        UUID.fromString("F401AE9D-08F8-41D5-E29A-ECD9EC9AE7E6"), getTooltipItemName(),
                        0.03, AttributeModifier.Operation.MULTIPLY_TOTAL));
                builder.put(ModAttributes.getRangedDamage(), new AttributeModifier(
                        UUID.fromString("F401AE9D-08F8-41D5-E29A-ECD9EC9AE7E6"), getTooltipItemName(),
                        0.03, AttributeModifier.Operation.MULTIPLY_TOTAL));
                builder.put(ModAttributes.getMagicDamage(), new AttributeModifier(
                        UUID.fromString("F401AE9D-08F8-41D5-E29A-ECD9EC9AE7E6"), getTooltipItemName(),
                        0.03, AttributeModifier.Operation.MULTIPLY_TOTAL));
                builder.put(WTCAttributes.Summon_Damage.get(), new AttributeModifier(
                        UUID.fromString("F401AE9D-08F8-41D5-E29A-ECD9EC9AE7E6"), getTooltipItemName(),
                        0.03, AttributeModifier.Operation.MULTIPLY_TOTAL));
            }
            if (this.f_265916_ == Type.CHESTPLATE) {
                // The chestplate has the same four modifiers as the helmet, under its own UUID, so
                // the helmet's and chestplate's modifiers on one attribute stay distinct.
                builder.put(Attributes.f_22281_, new AttributeModifier(
                        UUID.fromString("0203ECA8-3D68-196C-E8D7-A4B184761AD6"), getTooltipItemName(),
                        0.03, AttributeModifier.Operation.MULTIPLY_TOTAL));
                builder.put(ModAttributes.getRangedDamage(), new AttributeModifier(
                        UUID.fromString("0203ECA8-3D68-196C-E8D7-A4B184761AD6"), getTooltipItemName(),
                        0.03, AttributeModifier.Operation.MULTIPLY_TOTAL));
                builder.put(ModAttributes.getMagicDamage(), new AttributeModifier(
                        UUID.fromString("0203ECA8-3D68-196C-E8D7-A4B184761AD6"), getTooltipItemName(),
                        0.03, AttributeModifier.Operation.MULTIPLY_TOTAL));
                builder.put(WTCAttributes.Summon_Damage.get(), new AttributeModifier(
                        UUID.fromString("0203ECA8-3D68-196C-E8D7-A4B184761AD6"), getTooltipItemName(),
                        0.03, AttributeModifier.Operation.MULTIPLY_TOTAL));
            }
            if (this.f_265916_ == Type.LEGGINGS) {
                // The leggings repeat the pattern under a third UUID; the amounts match the other
                // pieces, so the set total depends only on how many pieces are worn.
                builder.put(Attributes.f_22281_, new AttributeModifier(
                        UUID.fromString("E29E2F7E-CCAF-EB99-71D6-2D0FCAA35D02"), getTooltipItemName(),
                        0.03, AttributeModifier.Operation.MULTIPLY_TOTAL));
                builder.put(ModAttributes.getRangedDamage(), new AttributeModifier(
                        UUID.fromString("E29E2F7E-CCAF-EB99-71D6-2D0FCAA35D02"), getTooltipItemName(),
                        0.03, AttributeModifier.Operation.MULTIPLY_TOTAL));
                builder.put(ModAttributes.getMagicDamage(), new AttributeModifier(
                        UUID.fromString("E29E2F7E-CCAF-EB99-71D6-2D0FCAA35D02"), getTooltipItemName(),
                        0.03, AttributeModifier.Operation.MULTIPLY_TOTAL));
                builder.put(WTCAttributes.Summon_Damage.get(), new AttributeModifier(
                        UUID.fromString("E29E2F7E-CCAF-EB99-71D6-2D0FCAA35D02"), getTooltipItemName(),
                        0.03, AttributeModifier.Operation.MULTIPLY_TOTAL));
            }
            if (this.f_265916_ == Type.BOOTS) {
                // The boots complete the set with a fourth UUID; any two pieces alone give 10 ×
                // 1.03 × 1.03 = 10.609.
                builder.put(Attributes.f_22281_, new AttributeModifier(
                        UUID.fromString("42594545-AD3A-5985-2129-6377AB5C8234"), getTooltipItemName(),
                        0.03, AttributeModifier.Operation.MULTIPLY_TOTAL));
                builder.put(ModAttributes.getRangedDamage(), new AttributeModifier(
                        UUID.fromString("42594545-AD3A-5985-2129-6377AB5C8234"), getTooltipItemName(),
                        0.03, AttributeModifier.Operation.MULTIPLY_TOTAL));
                builder.put(ModAttributes.getMagicDamage(), new AttributeModifier(
                        UUID.fromString("42594545-AD3A-5985-2129-6377AB5C8234"), getTooltipItemName(),
                        0.03, AttributeModifier.Operation.MULTIPLY_TOTAL));
                builder.put(WTCAttributes.Summon_Damage.get(), new AttributeModifier(
                        UUID.fromString("42594545-AD3A-5985-2129-6377AB5C8234"), getTooltipItemName(),
                        0.03, AttributeModifier.Operation.MULTIPLY_TOTAL));
            }
        }
        return builder.build();
    }
}
