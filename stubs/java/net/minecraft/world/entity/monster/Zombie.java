// Stand-in for Minecraft's Zombie: a hostile mob with the zombie's attributes.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class Zombie extends Mob implements Enemy {
    public Zombie(Level level) {
        this(EntityType.ZOMBIE, level);
    }

    // Host: a zombie-like mob of another type (e.g. another mod's entity id).
    public Zombie(EntityType<? extends Zombie> type, Level level) {
        super(type, level);
    }

    @Override
    protected void createAttributes(AttributeMap map) {
        super.createAttributes(map);
        map.add(Attributes.FOLLOW_RANGE, 35.0);
        map.add(Attributes.f_22279_, 0.23);
        map.add(Attributes.f_22281_, 3.0);
        map.add(Attributes.f_22284_, 2.0);
    }
}
