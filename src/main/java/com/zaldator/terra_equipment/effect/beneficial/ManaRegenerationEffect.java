/*
 * Defines a beneficial effect whose constructor registers mana regeneration modifiers only for the
 * magic mods that are loaded; with neither loaded, it registers none.
 */
package com.zaldator.terra_equipment.effect.beneficial;

import java.util.Objects;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;

public class ManaRegenerationEffect extends MobEffect {
    /**
     * Shared by both modifiers, which go on different attributes.
     */
    private static final String MODIFIER_UUID = "23B4F990-BC04-2794-45AE-A03208149F76";
    public ManaRegenerationEffect() {
        super(MobEffectCategory.BENEFICIAL, 12298752);
        // The attribute is resolved by registry name; if the mod is loaded but the name is
        // missing, requireNonNull throws NullPointerException during construction. MULTIPLY_BASE
        // adds value × base, so a base of 1.0 gains 0.2.
        if (ModList.get().isLoaded("irons_spellbooks")){
            //20%魔法回复加成
            this.m_19472_(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("irons_spellbooks","mana_regen"))), MODIFIER_UUID, 0.2, AttributeModifier.Operation.MULTIPLY_BASE);
        }
        // Same lookup and null check as above; here the bonus is 0.1 of the base value.
        if (ModList.get().isLoaded("ars_extensions")){
            //源能量回复加成
            this.m_19472_(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("ars_nouveau","ars_nouveau.perk.mana_regen"))), MODIFIER_UUID, 0.1, AttributeModifier.Operation.MULTIPLY_BASE);
        }
    }
}
