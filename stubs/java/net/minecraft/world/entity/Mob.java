// Stand-in for Minecraft's Mob: a living entity with the usual mob attributes and a melee hit.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
    }

    @Override
    protected void createAttributes(AttributeMap map) {
        super.createAttributes(map);
        map.add(Attributes.FOLLOW_RANGE, 16.0);
        map.add(Attributes.ATTACK_KNOCKBACK, 0.0);
    }

    // Host: the mob hits the target in melee with its attack damage (a mob attack source).
    public boolean doHurtTarget(Entity target) {
        float damage = m_21051_(Attributes.f_22281_) != null ? (float) getAttributeValue(Attributes.f_22281_) : 0.0F;
        return target.m_6469_(m_9236_().m_269111_().mobAttack(this), damage);
    }
}
