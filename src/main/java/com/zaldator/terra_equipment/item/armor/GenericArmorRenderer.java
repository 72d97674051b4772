package com.zaldator.terra_equipment.item.armor;

import com.zaldator.terra_equipment.item.TEArmorItem;

import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

/**
 * Plain GeckoLib armor renderer for any model built on this mod's armor items.
 */
public class GenericArmorRenderer extends GeoArmorRenderer<TEArmorItem> {

    public <T extends GeoModel<TEArmorItem>> GenericArmorRenderer(T model) {
        super(model);
    }
}
