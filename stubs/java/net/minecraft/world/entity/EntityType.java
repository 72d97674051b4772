// Stand-in for Minecraft's EntityType: the kind of an entity (its id and size), registered as minecraft:<id>.
package net.minecraft.world.entity;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;

/**
 * Registers four entity kinds that hold only a width and a height, unlike Minecraft's EntityType,
 * which also carries a factory and spawn category set through its Builder.
 */
public class EntityType<T extends Entity> {
    public static final EntityType<Player> PLAYER = register("player", 0.6F, 1.8F);
    public static final EntityType<Zombie> ZOMBIE = register("zombie", 0.6F, 1.95F);
    public static final EntityType<Cow> COW = register("cow", 0.9F, 1.4F);
    public static final EntityType<Arrow> ARROW = register("arrow", 0.5F, 0.5F);

    private final float width;
    private final float height;

    public EntityType(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public static ResourceLocation m_20613_(EntityType<?> type) {
        return BuiltInRegistries.ENTITY_TYPE.m_7981_(type);
    }

    private static <T extends Entity> EntityType<T> register(String name, float width, float height) {
        return Registry.register(BuiltInRegistries.ENTITY_TYPE, name, new EntityType<>(width, height));
    }

    @Override
    public String toString() {
        return "EntityType[" + m_20613_(this) + "]";
    }
}
