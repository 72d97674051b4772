/*
 * Gives each Spore Root armor piece its attribute modifiers: the parent's modifiers plus summon
 * damage on every piece. The helmet also gets one extra minion capacity when terra_entity is
 * loaded. m_7167_ copies super's map into an ImmutableMultimap builder and adds modifiers only for
 * the slot f_265916_ maps to. Each added modifier is named by getTooltipItemName.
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

public class SporeRootSuit extends CustomArmorItem {
    public SporeRootSuit(String modelPath,String texturePath, ArmorMaterial armorMaterial, Type type, Properties properties) {
        super(modelPath ,texturePath, armorMaterial, type, properties);
    }

    /**
     * Returns the string that m_135815_ gives for this item's ResourceLocation in
     * BuiltInRegistries.f_257033_; it becomes the name of each added modifier.
     */
    protected String getTooltipItemName() {
        ResourceLocation registryName = BuiltInRegistries.f_257033_.m_7981_(this);
        return registryName.m_135815_();
    }

    @Override
    public @NotNull Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot){
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        builder.putAll(super.m_7167_(slot));
        // f_265916_ holds a single type, so at most one branch below runs, and only for the
        // matching slot.
        if (slot == f_265916_.m_266308_()) {
            if (f_265916_ == Type.HELMET){
                // The loaded check keeps the lookup from running without terra_entity; if the
                // attribute is still absent, requireNonNull throws a NullPointerException.
                if (ModList.get().isLoaded("terra_entity")) {
                    builder.put(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("terra_entity", "player.minion_capacity"))), new AttributeModifier(UUID.fromString("5A5AD330-887D-14E7-4D06-C9AA3143E2AF"), getTooltipItemName(), 1.0, AttributeModifier.Operation.ADDITION));
                }
                // With all four pieces worn, summon damage is multiplied by 1.02 × 1.03 × 1.03 ×
                // 1.02 ≈ 1.104, because each MULTIPLY_TOTAL modifier scales by 1 + amount.
                builder.put(WTCAttributes.Summon_Damage.get(), new AttributeModifier(UUID.fromString("F401AE9D-08F8-41D5-E29A-ECD9EC9AE7E6"), getTooltipItemName() ,0.02, AttributeModifier.Operation.MULTIPLY_TOTAL));
            }
            if (f_265916_ == Type.CHESTPLATE){
                builder.put(WTCAttributes.Summon_Damage.get(), new AttributeModifier(UUID.fromString("942223FF-9E46-A05F-A0EF-6E3A6A417AE3"), getTooltipItemName() ,0.03, AttributeModifier.Operation.MULTIPLY_TOTAL));
            }
            if (f_265916_ == Type.LEGGINGS){
                builder.put(WTCAttributes.Summon_Damage.get(), new AttributeModifier(UUID.fromString("F56C12A3-C6DB-F826-7693-A420F3352CF9"), getTooltipItemName() ,0.03, AttributeModifier.Operation.MULTIPLY_TOTAL));
            }
            if (f_265916_ == Type.BOOTS){
                builder.put(WTCAttributes.Summon_Damage.get(), new AttributeModifier(UUID.fromString("0DDF3B78-A9E4-3F77-3B4D-C904F4CA95E0"), getTooltipItemName() ,0.02, AttributeModifier.Operation.MULTIPLY_TOTAL));
            }
        }
        return builder.build();
    }
}
