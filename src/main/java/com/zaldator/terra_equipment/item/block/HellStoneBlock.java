/*
 * Defines a block whose properties start from Blocks.f_50722_ and which acts on any living entity
 * that steps on it. When built with lava set, it puts the default state of Blocks.f_49991_ in its
 * place after a player breaks it.
 */
package com.zaldator.terra_equipment.item.block;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;

public class HellStoneBlock extends Block {
    /**
     * Fixed for each instance at construction; only m_6240_ reads it.
     */
    protected final boolean lava;
    public HellStoneBlock(boolean lava) {
        super(BlockBehaviour.Properties.m_60926_(Blocks.f_50722_).m_284180_(MapColor.f_283913_).m_60953_((state) ->
                10).m_60913_(12.0F, 1200.0F).m_60999_());
        this.lava = lava;
    }

    @Override
    public void m_141947_(Level level, BlockPos pos, BlockState state, Entity entity) {
        if(entity instanceof LivingEntity livingEntity){
            livingEntity.m_6469_(level.m_269111_().m_269047_(),2.5f);
            livingEntity.m_20254_(3);
        }
        super.m_141947_(level, pos, state, entity);
    }

    @Override
    public void m_6240_(Level level, Player player, BlockPos pos, BlockState state, @Nullable BlockEntity blockEntity, ItemStack tool) {
        super.m_6240_(level, player, pos, state, blockEntity, tool);
        // The replacement needs all three checks to pass: f_46443_ false, lava true and the
        // player's f_35937_ flag false. Super has already run, so the replacement comes after its
        // break handling.
        if(!level.f_46443_ && this.lava && !player.m_150110_().f_35937_){
            level.m_46597_(pos, (Blocks.f_49991_).m_49966_());
        }
    }
}
