// Stand-in for Minecraft's Projectile: an entity shot by an owner, with the direction and speed it was shot at.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    private Entity owner;
    private Vec3 deltaMovement = Vec3.ZERO;

    protected Projectile(EntityType<?> type, Level level) {
        super(type, level);
    }

    public Entity m_19749_() {
        return owner;
    }

    public void setOwner(Entity owner) {
        this.owner = owner;
    }

    // Motion per tick; its length is the speed it was shot at.
    public Vec3 getDeltaMovement() {
        return deltaMovement;
    }

    // Shot along the given rotation (degrees) at that speed. The projectile keeps the rotation it was shot at
    // (getYRot/getXRot); no inaccuracy spread and no inherited shooter motion on the host.
    public void m_37251_(Entity shooter, float xRot, float yRot, float zOffset, float velocity, float inaccuracy) {
        double yaw = Math.toRadians(yRot);
        double pitch = Math.toRadians(xRot);
        double x = -Math.sin(yaw) * Math.cos(pitch);
        double y = -Math.sin(Math.toRadians(xRot + zOffset));
        double z = Math.cos(yaw) * Math.cos(pitch);
        double length = Math.sqrt(x * x + y * y + z * z);
        deltaMovement = new Vec3(x / length * velocity, y / length * velocity, z / length * velocity);
        setYRot(yRot);
        setXRot(xRot);
    }
}
