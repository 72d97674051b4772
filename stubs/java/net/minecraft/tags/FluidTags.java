// Stand-in for Minecraft's FluidTags: the water and lava fluid tags.
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;

public final class FluidTags {
    private static final ResourceKey<Registry<Fluid>> FLUID = ResourceKey.createRegistryKey(new ResourceLocation("fluid"));

    public static final TagKey<Fluid> f_13131_ = TagKey.create(FLUID, new ResourceLocation("water"));
    public static final TagKey<Fluid> f_13132_ = TagKey.create(FLUID, new ResourceLocation("lava"));
}
