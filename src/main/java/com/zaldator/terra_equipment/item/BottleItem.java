/*
 * Defines an empty bottle that fills from a fluid source block. When the player may modify that
 * block and its fluid has the checked tag, the bottle plays a fill sound, emits a game event and
 * swaps one bottle for a BottledWater stack.
 */
package com.zaldator.terra_equipment.item;

import com.zaldator.terra_equipment.register.PotionsItemRegister;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

public class BottleItem extends Item {
    public BottleItem() {
        super(new Item.Properties().m_41487_(64));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        // The ray trace stops only on source fluid blocks, so flowing fluid is passed through
        // rather than targeted.
        BlockHitResult blockHitResult = m_41435_(pLevel, pPlayer, ClipContext.Fluid.SOURCE_ONLY);//使用静态方法
        ItemStack itemStack = pPlayer.m_21120_(pUsedHand);
        if (blockHitResult.m_6662_() != HitResult.Type.BLOCK) {
            return InteractionResultHolder.m_19098_(itemStack);
        } else {
            BlockPos blockPos = blockHitResult.m_82425_();

            // A block the player may not modify fails the use and leaves the held stack unchanged.
            if (!pLevel.m_7966_(pPlayer, blockPos)) {
                return InteractionResultHolder.m_19098_(itemStack);
            }
            // Only fluid carrying the checked tag fills the bottle; any other block that is hit
            // also fails.
            if (pLevel.m_6425_(blockPos).m_205070_(FluidTags.f_13131_)) {
                pLevel.m_6263_(pPlayer, pPlayer.m_20185_(), pPlayer.m_20186_(), pPlayer.m_20189_(), SoundEvents.f_11770_, SoundSource.NEUTRAL, 1.0F, 1.0F);
                pLevel.m_142346_(pPlayer, GameEvent.f_157816_, blockPos);
                // The result holds the stack that m_41813_ returns after trading the held bottle
                // for BottledWater's default instance.
                return InteractionResultHolder.m_19092_(ItemUtils.m_41813_(itemStack, pPlayer, PotionsItemRegister.BottledWater.get().m_7968_()), pLevel.f_46443_);
            }

            return InteractionResultHolder.m_19098_(itemStack);
        }
    }
}
