// Stand-in for Minecraft's DamageSources: makes damage sources of the registered damage types.
package net.minecraft.world.damagesource;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;

public class DamageSources {
    private final Registry<DamageType> damageTypes;

    /**
     * Reads a built-in registry; Minecraft's takes a RegistryAccess because damage types are
     * data-driven.
     */
    public DamageSources() {
        DamageTypes.GENERIC.location(); // the vanilla types are registered with DamageTypes
        this.damageTypes = BuiltInRegistries.forKey(Registries.f_268580_);
    }

    private DamageSource source(ResourceKey<DamageType> key) {
        return new DamageSource(damageTypes.m_246971_(key));
    }

    private DamageSource source(ResourceKey<DamageType> key, Entity entity) {
        return new DamageSource(damageTypes.m_246971_(key), entity);
    }

    private DamageSource source(ResourceKey<DamageType> key, Entity directEntity, Entity causingEntity) {
        return new DamageSource(damageTypes.m_246971_(key), directEntity, causingEntity);
    }

    /**
     * These make a new source per call, where Minecraft reuses one built in its constructor.
     */
    public DamageSource m_269047_() {
        return source(DamageTypes.HOT_FLOOR);
    }

    public DamageSource m_269425_() {
        return source(DamageTypes.f_268515_);
    }

    public DamageSource playerAttack(Player player) {
        return source(DamageTypes.PLAYER_ATTACK, player);
    }

    public DamageSource mobAttack(LivingEntity mob) {
        return source(DamageTypes.MOB_ATTACK, mob);
    }

    public DamageSource arrow(AbstractArrow arrow, Entity owner) {
        return source(DamageTypes.ARROW, arrow, owner);
    }
}
