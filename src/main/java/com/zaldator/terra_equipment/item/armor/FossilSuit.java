/*
 * Armor piece whose attribute modifiers add critical chance on the helmet, leggings and boots, and
 * a ranged damage multiplier on the chestplate. m_7167_ appends these to the superclass modifiers
 * only when the asked slot matches the piece's own type, and getTooltipItemName names each
 * modifier.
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

public class FossilSuit extends CustomArmorItem {

    public FossilSuit(String modelPath, String texturePath, ArmorMaterial material, Type slot, Properties settings) {
        super(modelPath, texturePath, material, slot, settings);
    }

    /**
     * Reads the item's id from f_257033_, m_7981_ and m_135815_ and uses it as each modifier's
     * name.
     */
    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }

    @Override
    @NotNull
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // The superclass modifiers are copied first, so these bonuses add to them.
        builder.putAll(super.m_7167_(slot));

        // Any other slot yields only the superclass modifiers.
        if (slot == this.f_265916_.m_266308_()) {

            if (this.f_265916_ == Type.HELMET) {
                // ADDITION amounts sum directly: the helmet's 0.04 plus 0.02 each from the
                // leggings and boots give 0.08 critical chance for the full set.
                builder.put(ModAttributes.CRIT_CHANCE.get(), new AttributeModifier(
                        UUID.fromString("F401AE9D-08F8-41D5-E29A-ECD9EC9AE7E6"), this.getTooltipItemName(),
                        0.04D, AttributeModifier.Operation.ADDITION));
            }
            if (this.f_265916_ == Type.CHESTPLATE) {
                // MULTIPLY_TOTAL scales the final ranged damage by 1.05, so 10 becomes 10.5.
                builder.put(ModAttributes.RANGED_DAMAGE.get(), new AttributeModifier(
                        UUID.fromString("942223FF-9E46-A05F-A0EF-6E3A6A417AE3"), this.getTooltipItemName(),
                        0.05D, AttributeModifier.Operation.MULTIPLY_TOTAL));
            }
            if (this.f_265916_ == Type.LEGGINGS) {
                builder.put(ModAttributes.CRIT_CHANCE.get(), new AttributeModifier(
                        UUID.fromString("F56C12A3-C6DB-F826-7693-A420F3352CF9"), this.getTooltipItemName(),
                        0.02D, AttributeModifier.Operation.ADDITION));
            }
            if (this.f_265916_ == Type.BOOTS) {
                builder.put(ModAttributes.CRIT_CHANCE.get(), new AttributeModifier(
                        UUID.fromString("0DDF3B78-A9E4-3F77-3B4D-C904F4CA95E0"), this.getTooltipItemName(),
                        0.02D, AttributeModifier.Operation.ADDITION));
            }
        }
        return builder.build();
    }
}
