// Stand-in for Minecraft's FluidState: the fluid in a block space (empty, source or flowing).
package net.minecraft.world.level.material;

import net.minecraft.tags.FluidTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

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

    public boolean is(Fluid other) {
        return fluid == other;
    }

    public boolean m_205070_(TagKey<Fluid> tag) {
        return fluid.is(tag);
    }

    // The block state holding this fluid: water or lava (flowing ones too), air for no fluid.
    public BlockState createLegacyBlock() {
        if (isEmpty()) return Blocks.AIR.m_49966_();
        return new BlockState(m_205070_(FluidTags.f_13132_) ? Blocks.f_49991_ : Blocks.WATER, this);
    }
}
