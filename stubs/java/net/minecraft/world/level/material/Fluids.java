// Stand-in for Minecraft's Fluids: no fluid, water and lava (sources).
package net.minecraft.world.level.material;

import java.util.Set;

import net.minecraft.tags.FluidTags;

public class Fluids {
    public static final Fluid EMPTY = new Fluid(false, Set.of());
    public static final Fluid WATER = new Fluid(true, Set.of(FluidTags.f_13131_));
    public static final Fluid LAVA = new Fluid(true, Set.of(FluidTags.f_13132_));
}
