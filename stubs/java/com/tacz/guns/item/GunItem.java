// Stand-in for a TaCZ gun: rounds loaded are kept in the stack's tag; shooting uses one and posts GunShootEvent.
package com.tacz.guns.item;

import com.tacz.guns.api.event.common.GunShootEvent;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;

public class GunItem extends Item {
    private static final String AMMO_COUNT_TAG = "GunCurrentAmmoCount";
    private final int capacity;

    public GunItem(int capacity) {
        super(new Item.Properties().m_41487_(1));
        this.capacity = capacity;
    }

    public int getCapacity() {
        return capacity;
    }

    public int getCurrentAmmoCount(ItemStack gun) {
        return gun.getOrCreateTag().m_128451_(AMMO_COUNT_TAG);
    }

    public void setCurrentAmmoCount(ItemStack gun, int rounds) {
        gun.getOrCreateTag().m_128405_(AMMO_COUNT_TAG, Math.max(0, Math.min(capacity, rounds)));
    }

    // Host driver: one shot by the shooter. Uses a round, then posts GunShootEvent; false (and no event) when empty.
    public boolean shoot(LivingEntity shooter, ItemStack gun) {
        int rounds = getCurrentAmmoCount(gun);
        if (rounds <= 0) return false;
        setCurrentAmmoCount(gun, rounds - 1);
        MinecraftForge.EVENT_BUS.post(new GunShootEvent(shooter, gun));
        return true;
    }
}
