// Stand-in for Minecraft's RegistryAccess: a level's view of the registries, looked up by key.
package net.minecraft.core;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

public class RegistryAccess {
    public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
        @SuppressWarnings("unchecked")
        ResourceKey<Registry<E>> registryKey = (ResourceKey<Registry<E>>) key;
        return BuiltInRegistries.forKey(registryKey);
    }
}
