/*
 * Defines a beneficial effect that only sets its category and colour, with no modifiers or
 * overridden methods.
 */
package com.zaldator.terra_equipment.effect.beneficial;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ThornsEffect extends MobEffect {
    public ThornsEffect() {
        super(MobEffectCategory.BENEFICIAL, 65280);
    }
}
