/*
 * A beneficial mob effect that only sets its category and display colour; it overrides no tick
 * logic.
 */
package com.zaldator.terra_equipment.effect.flask;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class FlaskOfFireEffect extends MobEffect {
    public FlaskOfFireEffect() {
        super(MobEffectCategory.BENEFICIAL,0xBBAA00);
    }

}
