// Stand-in for Minecraft's BlockState: a block placed in the world, with the fluid it holds.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.FluidState;

public class BlockState {
    private final Block block;
    private final FluidState fluid;

    // fluid null: the block's own fluid (none, or a liquid block's source).
    public BlockState(Block block, FluidState fluid) {
        this.block = block;
        this.fluid = fluid;
    }

    public Block getBlock() {
        return block;
    }

    public boolean isAir() {
        return block.properties().isAir;
    }

    public FluidState getFluidState() {
        return fluid != null ? fluid : block.getFluidState(this);
    }

    public int getLightEmission() {
        return block.properties().lightEmission.applyAsInt(this);
    }

    public boolean requiresCorrectToolForDrops() {
        return block.properties().requiresCorrectToolForDrops;
    }

    @Override
    public String toString() {
        return "BlockState{" + block + (fluid != null ? ", " + fluid.getType() : "") + "}";
    }
}
