// Stand-in for Minecraft's Holder: a value, with its registry id when it is a registry entry.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface Holder<T> {
    T value();

    /** True if this holder is the registry entry with that id. */
    boolean m_203373_(ResourceLocation id);

    record Reference<T>(ResourceKey<T> key, T value) implements Holder<T> {
        @Override
        public boolean m_203373_(ResourceLocation id) {
            return key.location().equals(id);
        }
    }
}
