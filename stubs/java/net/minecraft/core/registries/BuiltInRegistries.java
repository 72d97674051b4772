// Stand-in for Minecraft's BuiltInRegistries: the registries themselves, plus any other registry asked for by key.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BuiltInRegistries {
    private static final Map<ResourceKey<?>, Registry<?>> BY_KEY = new LinkedHashMap<>();
    public static final Registry<Item> f_257033_ = forKey(Registries.f_256913_);
    public static final Registry<Block> BLOCK = forKey(Registries.BLOCK);
    public static final Registry<MobEffect> MOB_EFFECT = forKey(Registries.MOB_EFFECT);
    public static final Registry<Attribute> ATTRIBUTE = forKey(Registries.ATTRIBUTE);
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = forKey(Registries.f_279569_);
    public static final Registry<EntityType<?>> ENTITY_TYPE = forKey(Registries.ENTITY_TYPE);

    /** Host: the registry with that key, made empty on first request (e.g. damage types, loot modifier serializers). */
    @SuppressWarnings("unchecked")
    public static synchronized <T> Registry<T> forKey(ResourceKey<? extends Registry<T>> key) {
        return (Registry<T>) BY_KEY.computeIfAbsent(key, k -> new Registry<>(key));
    }

    /** Host: every registry, in the order they were made. */
    public static synchronized List<Registry<?>> all() {
        return new ArrayList<>(BY_KEY.values());
    }
}
