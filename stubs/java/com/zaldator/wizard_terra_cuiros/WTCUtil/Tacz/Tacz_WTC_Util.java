// Stand-in for wizard_terra_cuiros' TaCZ helper: puts rounds back into a gun, up to its capacity.
package com.zaldator.wizard_terra_cuiros.WTCUtil.Tacz;

import com.tacz.guns.item.GunItem;
import net.minecraft.world.item.ItemStack;

public final class Tacz_WTC_Util {
    public static void reloadGunIfNeeded(ItemStack gun, int n) {
        if (gun.m_41720_() instanceof GunItem item) {
            int rounds = item.getCurrentAmmoCount(gun);
            item.setCurrentAmmoCount(gun, Math.min(item.getCapacity(), rounds + n));
        }
    }
}
