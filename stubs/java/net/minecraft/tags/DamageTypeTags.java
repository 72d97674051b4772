// Stand-in for Minecraft's DamageTypeTags: the damage type tags the mod reads, with their vanilla members.
package net.minecraft.tags;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;

public final class DamageTypeTags {
    private static final Map<TagKey<DamageType>, Set<ResourceKey<DamageType>>> MEMBERS = new HashMap<>();

    /**
     * Members are fixed here, while Minecraft loads them from data packs, and vanilla's
     * is_projectile and is_fire hold more types than these.
     */
    public static final TagKey<DamageType> f_268524_ = create("is_projectile", Set.of(DamageTypes.ARROW));
    public static final TagKey<DamageType> f_268731_ = create("witch_resistant_to",
            Set.of(DamageTypes.f_268515_, DamageTypes.INDIRECT_MAGIC, DamageTypes.SONIC_BOOM, DamageTypes.f_268440_));
    public static final TagKey<DamageType> IS_FIRE = create("is_fire",
            Set.of(DamageTypes.IN_FIRE, DamageTypes.ON_FIRE, DamageTypes.LAVA, DamageTypes.HOT_FLOOR));

    private static TagKey<DamageType> create(String name, Set<ResourceKey<DamageType>> members) {
        TagKey<DamageType> tag = TagKey.create(Registries.f_268580_, new ResourceLocation(name));
        MEMBERS.put(tag, members);
        return tag;
    }

    // Host: whether the damage type with that key is in the tag.
    public static boolean contains(TagKey<DamageType> tag, ResourceKey<DamageType> type) {
        Set<ResourceKey<DamageType>> members = MEMBERS.get(tag);
        return members != null && members.contains(type);
    }
}
