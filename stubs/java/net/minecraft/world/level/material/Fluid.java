// Stand-in for Minecraft's Fluid: a fluid kind (source or flowing) and the fluid tags it is in.
package net.minecraft.world.level.material;

import java.util.Set;

import net.minecraft.tags.TagKey;

public class Fluid {
    private final boolean source;
    private final Set<TagKey<Fluid>> tags;
    private final FluidState defaultState;

    public Fluid(boolean source, Set<TagKey<Fluid>> tags) {
        this.source = source;
        this.tags = tags;
        this.defaultState = new FluidState(this);
    }

    public FluidState defaultFluidState() {
        return defaultState;
    }

    public boolean isSource() {
        return source;
    }

    public boolean is(TagKey<Fluid> tag) {
        return tags.contains(tag);
    }
}
