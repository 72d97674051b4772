// Stand-in for TaCZ's GunShootEvent: posted on the Forge bus when a living entity fires a gun.
package com.tacz.guns.api.event.common;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

public class GunShootEvent extends Event {
    private final LivingEntity shooter;
    private final ItemStack gunItemStack;

    public GunShootEvent(LivingEntity shooter, ItemStack gunItemStack) {
        this.shooter = shooter;
        this.gunItemStack = gunItemStack;
    }

    public LivingEntity getShooter() {
        return shooter;
    }

    public ItemStack getGunItemStack() {
        return gunItemStack;
    }
}
