package com.zaldator.terra_equipment.util;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;

/**
 * Checks whether an entity wears the pieces of one armour material.
 */
public class ArmorSetManager {
    // All four armour slots hold armour of the material.
    public static boolean isFullSet(LivingEntity entity, ArmorMaterial material) {
        return isWearing(entity, EquipmentSlot.HEAD, material) && is3FullSet(entity, material);
    }

    // Chest, legs and feet hold armour of the material; callers check the head piece themselves.
    public static boolean is3FullSet(LivingEntity entity, ArmorMaterial material) {
        return isWearing(entity, EquipmentSlot.CHEST, material)
                && isWearing(entity, EquipmentSlot.LEGS, material)
                && isWearing(entity, EquipmentSlot.FEET, material);
    }

    private static boolean isWearing(LivingEntity entity, EquipmentSlot slot, ArmorMaterial material) {
        return entity.m_6844_(slot).m_41720_() instanceof ArmorItem armor && armor.m_40401_() == material;
    }
}
