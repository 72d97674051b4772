// Stand-in for Minecraft's DamageTypes: the keys of the vanilla damage types, registered under Registries.f_268580_.
package net.minecraft.world.damagesource;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DamageTypes {
    public static final ResourceKey<DamageType> GENERIC = register("generic", "generic", 0.0F);
    public static final ResourceKey<DamageType> IN_FIRE = register("in_fire", "inFire", 0.1F);
    public static final ResourceKey<DamageType> ON_FIRE = register("on_fire", "onFire", 0.0F);
    public static final ResourceKey<DamageType> LAVA = register("lava", "lava", 0.1F);
    public static final ResourceKey<DamageType> HOT_FLOOR = register("hot_floor", "hotFloor", 0.1F);
    public static final ResourceKey<DamageType> f_268515_ = register("magic", "magic", 0.0F);
    public static final ResourceKey<DamageType> INDIRECT_MAGIC = register("indirect_magic", "indirectMagic", 0.0F);
    public static final ResourceKey<DamageType> SONIC_BOOM = register("sonic_boom", "sonic_boom", 0.0F);
    public static final ResourceKey<DamageType> f_268440_ = register("thorns", "thorns", 0.1F);
    public static final ResourceKey<DamageType> PLAYER_ATTACK = register("player_attack", "player", 0.1F);
    public static final ResourceKey<DamageType> MOB_ATTACK = register("mob_attack", "mob", 0.1F);
    public static final ResourceKey<DamageType> ARROW = register("arrow", "arrow", 0.1F);

    /**
     * Registers each type into a built-in registry when the class loads; in Minecraft these are
     * only keys, and the types come from data packs.
     */
    private static ResourceKey<DamageType> register(String name, String msgId, float exhaustion) {
        ResourceKey<DamageType> key = ResourceKey.create(Registries.f_268580_, new ResourceLocation(name));
        Registry.register(BuiltInRegistries.forKey(Registries.f_268580_), key.location(), new DamageType(msgId, exhaustion));
        return key;
    }
}
