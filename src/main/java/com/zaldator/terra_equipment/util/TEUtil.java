package com.zaldator.terra_equipment.util;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

import top.theillusivec4.curios.api.CuriosApi;

/**
 * Small checks shared by the event handlers and items.
 */
public class TEUtil {
    public static boolean hasItemInEitherHand(LivingEntity entity, Item item) {
        return entity.m_21205_().m_150930_(item) || entity.m_21206_().m_150930_(item);
    }

    // A damage source of the given type caused by the entity.
    public static DamageSource damageSource(Level level, ResourceKey<DamageType> type, Entity entity) {
        return new DamageSource(level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(type), entity);
    }

    // A direct hit by a living attacker: the attacker itself dealt it, and it is no projectile.
    public static boolean isMeleeAttack(DamageSource source) {
        return source.m_7640_() instanceof LivingEntity && source.m_7640_() == source.m_7639_()
                && !source.m_269533_(DamageTypeTags.f_268524_);
    }

    // Mobs within radius of the entity's block position.
    public static List<Mob> mobList(double radius, LivingEntity entity) {
        List<Mob> mobs = new ArrayList<>();
        for (Entity e : entity.m_9236_().m_45933_(entity, new AABB(entity.m_20183_()).m_82400_(radius))) {
            if (e instanceof Mob mob) {
                mobs.add(mob);
            }
        }
        return mobs;
    }

    // A living hostile mob other than the entity.
    public static boolean canAttack(Mob mob, LivingEntity entity) {
        return mob != entity && mob instanceof Enemy && mob.m_21223_() > 0;
    }

    public static boolean isCurioEquipped(LivingEntity entity, Item item) {
        return CuriosApi.getCuriosInventory(entity).map(handler -> handler.findFirstCurio(item).isPresent()).orElse(false);
    }
}
