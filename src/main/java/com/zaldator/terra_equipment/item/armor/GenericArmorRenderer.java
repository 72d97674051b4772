/*
 * GeckoLib armor renderer that adds nothing to GeoArmorRenderer; CustomArmorItem builds one around
 * a GenericArmorModel.
 */
package com.zaldator.terra_equipment.item.armor;

import com.zaldator.terra_equipment.item.TEArmorItem;

import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class GenericArmorRenderer<T extends TEArmorItem> extends GeoArmorRenderer<T> {

    public GenericArmorRenderer(GeoModel<T> model) {
        super(model);
    }
}
