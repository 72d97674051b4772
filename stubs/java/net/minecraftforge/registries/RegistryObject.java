// Stand-in for Forge's RegistryObject: a DeferredRegister entry, present once its registry's RegisterEvent ran.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

import java.util.Objects;
import java.util.function.Supplier;

public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceKey<? extends Registry<?>> registryKey;
    private final ResourceLocation id;
    private T value;

    RegistryObject(ResourceKey<? extends Registry<?>> registryKey, ResourceLocation id) {
        this.registryKey = registryKey;
        this.id = id;
    }

    void bind(T registered) {
        value = registered;
    }

    @Override
    public T get() {
        if (value == null) throw new NullPointerException("Registry Object not present: " + id);
        return value;
    }

    public boolean isPresent() {
        return value != null;
    }

    public ResourceLocation getId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RegistryObject<?> other && registryKey.equals(other.registryKey) && id.equals(other.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(registryKey, id);
    }

    @Override
    public String toString() {
        return "RegistryObject[" + id + "]";
    }
}
