/*
 * Defines a beneficial effect whose constructor passes two attribute modifiers to m_19472_, one on
 * ranged damage and one on ranged velocity, both using MULTIPLY_TOTAL.
 */
package com.zaldator.terra_equipment.effect.beneficial;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

import org.confluence.mod.misc.ModAttributes;

public class ArcheryEffect extends MobEffect {
    private static final String MODIFIER_UUID = "578C3D86-0E77-7DFB-E21B-453435ED3F1A";
    public ArcheryEffect() {
        super(MobEffectCategory.BENEFICIAL, 12298752);
        //远程伤害+10%，远程速度+20%
        this.m_19472_(ModAttributes.getRangedDamage(), MODIFIER_UUID, 0.1, AttributeModifier.Operation.MULTIPLY_TOTAL);
        // MULTIPLY_TOTAL scales the final value by 1 + 0.2, so a velocity of 1.0 becomes 1.2.
        this.m_19472_(ModAttributes.getRangedVelocity(), MODIFIER_UUID, 0.2, AttributeModifier.Operation.MULTIPLY_TOTAL);
    }
}
