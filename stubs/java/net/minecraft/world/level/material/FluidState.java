// Stand-in for Minecraft's FluidState: the fluid in a block space (empty, source or flowing).
package net.minecraft.world.level.material;

import net.minecraft.tags.TagKey;

public final class FluidState {
    private final Fluid fluid;

    FluidState(Fluid fluid) {
        this.fluid = fluid;
    }

    public Fluid getType() {
        return fluid;
    }

    public boolean isEmpty() {
        return fluid == Fluids.EMPTY;
    }

    public boolean isSource() {
        return fluid.isSource();
    }

    public boolean m_205070_(TagKey<Fluid> tag) {
        return fluid.is(tag);
    }
}
