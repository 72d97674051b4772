// Stand-in for Minecraft's Arrow: the plain arrow entity an arrow item makes.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Arrow extends AbstractArrow {
    public Arrow(Level level, LivingEntity shooter) {
        super(EntityType.ARROW, shooter, level);
    }

    public Arrow(Level level) {
        super(EntityType.ARROW, level);
    }
}
