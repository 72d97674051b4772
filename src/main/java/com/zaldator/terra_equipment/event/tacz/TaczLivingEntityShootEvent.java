/*
 * Listens for gun shots and, based on a chance built from the shooter's state and armor, asks
 * Tacz_WTC_Util to top up the fired gun. Each matching condition adds to one percentage. The
 * AMMO_BOX check gives 20, the fossil, cobalt or mythril sets give 20 together, and the adamantite
 * set gives 25, so the chance tops out at 65. A single roll against that total decides whether the
 * refill happens.
 */
package com.zaldator.terra_equipment.event.tacz;

import com.zaldator.terra_equipment.register.ArmorItemRegister;
import com.zaldator.terra_equipment.register.EffectsRegister;
import com.zaldator.terra_equipment.register.ModArmorMaterials;
import com.zaldator.terra_equipment.util.ArmorSetManager;
import com.zaldator.wizard_terra_cuiros.WTCUtil.Tacz.Tacz_WTC_Util;
import com.tacz.guns.api.event.common.GunShootEvent;

import java.util.Random;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class TaczLivingEntityShootEvent {
    @SubscribeEvent
    public static void onGunShoot(GunShootEvent event){
        LivingEntity shooter = event.getShooter();
        ItemStack gunItemStack = event.getGunItemStack();
        // Without both a shooter and a gun stack there is nothing to refill, so the shot is
        // ignored.
        if (shooter == null || gunItemStack == null) return;
        Random random = new Random();
        int extraPercent = 0;
        //弹药箱效果
        if (shooter.m_21023_(EffectsRegister.AMMO_BOX.get())) {
            extraPercent += 20;
        }
        //套装
        if (ArmorSetManager.isFullSet(shooter, ModArmorMaterials.FOSSIL_ARMOR_MATERIALS) ||
                (ArmorSetManager.is3FullSet(shooter, ModArmorMaterials.COBALT_ARMOR_MATERIALS) &&
                        shooter.m_6844_(EquipmentSlot.HEAD).m_150930_(ArmorItemRegister.COBALT_MASK.get()))|| (ArmorSetManager.is3FullSet(shooter, ModArmorMaterials.MYTHRIL_ARMOR_MATERIALS) &&
                        shooter.m_6844_(EquipmentSlot.HEAD).m_150930_(ArmorItemRegister.MYTHRIL_HAT.get()))
        ){
            // The three set checks are joined by ||, so this block adds 20 only once even if more
            // than one of them matches.
            extraPercent += 20;
        }
        //套装
        if (ArmorSetManager.is3FullSet(shooter, ModArmorMaterials.ADAMANTITE_ARMOR_MATERIALS) &&
                shooter.m_6844_(EquipmentSlot.HEAD).m_150930_(ArmorItemRegister.ADAMANTITE_MASK.get())
        ){
            // This check is separate from the one above, so it stacks with it and with AMMO_BOX.
            extraPercent += 25;
        }

        // 检查额外补弹触发率
        if (extraPercent > 0) {
            // nextInt(100) gives 0..99, so with extraPercent 20 the values 0..19 pass: 20 of 100.
            if (random.nextInt(100) < extraPercent) {
                // A successful roll asks for one round.
                Tacz_WTC_Util.reloadGunIfNeeded(gunItemStack, 1);
            }
        }
    }
}
