// Stand-in for Minecraft's AbstractArrow: base damage, knockback, pierce, crit, crossbow mark and pickup rule, and
// the host driver hitEntity for a hit.
package net.minecraft.world.entity.projectile;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
    public Pickup f_36705_ = Pickup.DISALLOWED;
    private double baseDamage = 2.0D;
    private int knockback;
    private byte pierceLevel;
    private boolean shotFromCrossbow;
    private boolean crit;
    private final List<Entity> piercedEntities = new ArrayList<>();

    protected AbstractArrow(EntityType<?> type, Level level) {
        super(type, level);
    }

    // Shot by the shooter from where it stands; a player's arrow can be picked up.
    protected AbstractArrow(EntityType<?> type, LivingEntity shooter, Level level) {
        this(type, level);
        setOwner(shooter);
        setPos(shooter.m_20185_(), shooter.m_20186_(), shooter.m_20189_());
        if (shooter instanceof Player) f_36705_ = Pickup.ALLOWED;
    }

    public void m_36781_(double baseDamage) {
        this.baseDamage = baseDamage;
    }

    public double m_36789_() {
        return baseDamage;
    }

    public void m_36735_(int knockback) {
        this.knockback = knockback;
    }

    public int getKnockback() {
        return knockback;
    }

    public void m_36767_(byte pierceLevel) {
        this.pierceLevel = pierceLevel;
    }

    public byte getPierceLevel() {
        return pierceLevel;
    }

    public void m_36762_(boolean crit) {
        this.crit = crit;
    }

    public boolean isCritArrow() {
        return crit;
    }

    public void m_36793_(boolean shotFromCrossbow) {
        this.shotFromCrossbow = shotFromCrossbow;
    }

    public boolean shotFromCrossbow() {
        return shotFromCrossbow;
    }

    // Host driver: the arrow hits the target. As vanilla it deals ceil(speed x base damage) with an arrow damage
    // source (direct entity this arrow, cause its owner, or the arrow when it has none); crit's random bonus and
    // knockback motion are left out (no physics). A piercing arrow hits each entity once and up to pierce + 1 of
    // them; any other arrow is removed once it has hurt something. Returns whether the target was hurt.
    public boolean hitEntity(Entity target) {
        if (isRemoved() || piercedEntities.contains(target)) return false;
        if (pierceLevel > 0) {
            if (piercedEntities.size() >= pierceLevel + 1) {
                discard();
                return false;
            }
            piercedEntities.add(target);
        }
        double speed = getDeltaMovement().distanceTo(Vec3.ZERO);
        int damage = (int) Math.ceil(Math.max(0.0D, speed * baseDamage));
        Entity owner = m_19749_();
        DamageSource source = m_9236_().m_269111_().arrow(this, owner == null ? this : owner);
        boolean hurt = target.m_6469_(source, damage);
        if (hurt && pierceLevel <= 0) discard();
        return hurt;
    }

    public enum Pickup {
        DISALLOWED, ALLOWED, CREATIVE_ONLY
    }
}
