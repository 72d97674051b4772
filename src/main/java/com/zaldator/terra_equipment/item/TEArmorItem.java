package com.zaldator.terra_equipment.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;

import software.bernie.geckolib.animatable.GeoItem;

/**
 * Base of all the mod's armour: a vanilla armour piece drawn with a GeckoLib model.
 */
public class TEArmorItem extends ArmorItem implements GeoItem {
    public TEArmorItem(ArmorMaterial material, ArmorItem.Type type, Properties properties) {
        super(material, type, properties);
    }
}
