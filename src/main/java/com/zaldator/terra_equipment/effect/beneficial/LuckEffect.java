/*
 * Defines a beneficial effect whose constructor passes one ADDITION modifier of 0.5 on
 * Attributes.f_22286_, under a fixed UUID, to m_19472_.
 */
package com.zaldator.terra_equipment.effect.beneficial;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class LuckEffect extends MobEffect {

    private static final String MODIFIER_UUID = "03B2A92F-7CD7-7DE2-E85B-4AF796964205";
    public LuckEffect() {
        super(MobEffectCategory.BENEFICIAL, 3786171);
        // The 0.5 is a flat amount rather than a fraction because the operation is ADDITION.
        this.m_19472_(Attributes.f_22286_, MODIFIER_UUID, 0.5, AttributeModifier.Operation.ADDITION);
    }
}
