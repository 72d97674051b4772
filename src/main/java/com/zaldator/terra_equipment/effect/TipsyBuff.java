/*
 * A neutral effect with colour 0 whose constructor calls m_19472_ with Attributes.f_22279_, a
 * fixed UUID, -0.15 and MULTIPLY_TOTAL.
 */
package com.zaldator.terra_equipment.effect;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;

public class TipsyBuff extends MobEffect{
    /**
     * A constant string, so every instance passes the same modifier identity.
     */
    private static final String MODIFIER_UUID ="79DC9947-52E9-3DD3-BF6D-676D1A8DA27D";
    /**
     * Under MULTIPLY_TOTAL a base of 0.1 becomes 0.1 × (1 − 0.15) = 0.085.
     */
    private static final double SPEED_MODIFIER = -0.15;
    public TipsyBuff() {
        super(MobEffectCategory.NEUTRAL, 0);
        // 加入移速减成修改器
        this.m_19472_(Attributes.f_22279_, MODIFIER_UUID, SPEED_MODIFIER, AttributeModifier.Operation.MULTIPLY_TOTAL);
    }
    /**
     * Each call builds a new empty list, so a caller that adds to it changes no other call's
     * result.
     */
    @Override//没有可解除此效果的物品
    public List<ItemStack> getCurativeItems() {
        return new ArrayList<>();
    }


}
