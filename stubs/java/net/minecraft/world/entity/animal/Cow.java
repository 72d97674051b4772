// Stand-in for Minecraft's Cow: a passive mob with the cow's attributes.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

/**
 * Built from a level alone, unlike Minecraft's Cow, whose constructor also takes the entity type.
 */
public class Cow extends Mob {
    public Cow(Level level) {
        super(EntityType.COW, level);
    }

    @Override
    protected void createAttributes(AttributeMap map) {
        super.createAttributes(map);
        map.add(Attributes.f_22276_, 10.0);
        map.add(Attributes.f_22279_, 0.2);
    }
}
