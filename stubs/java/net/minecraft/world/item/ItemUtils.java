// Stand-in for Minecraft's ItemUtils: starting to use the held item, and swapping one held item for a filled one.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ItemUtils {
    public static InteractionResultHolder<ItemStack> m_150959_(Level level, Player player, InteractionHand hand) {
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(player.m_21120_(hand));
    }

    // One of the held stack becomes the filled item: returned as the new held stack when it was the last one,
    // else put into the inventory (dropped when full). A creative player keeps the empty one and gets the filled
    // one once.
    public static ItemStack m_41813_(ItemStack empty, Player player, ItemStack filled) {
        if (player.m_150110_().f_35937_) {
            if (!player.m_150109_().contains(filled)) player.m_150109_().add(filled);
            return empty;
        }
        empty.m_41774_(1);
        if (empty.m_41619_()) return filled;
        if (!player.m_150109_().add(filled)) player.drop(filled, false);
        return empty;
    }
}
