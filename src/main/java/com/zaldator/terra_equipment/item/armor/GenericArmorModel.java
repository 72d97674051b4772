/*
 * GeckoLib model that turns the stored model and texture paths into resource locations in the
 * terra_equipment namespace, and substitutes empty assets when a path is null or empty.
 */
package com.zaldator.terra_equipment.item.armor;

import com.zaldator.terra_equipment.item.TEArmorItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class GenericArmorModel<T extends TEArmorItem> extends GeoModel<T> {
    private final String modelPath;
    private final String texturePath;

    public GenericArmorModel(String modelPath, String texturePath) {
        this.modelPath = modelPath;
        this.texturePath = texturePath;
    }

    @Override
    public ResourceLocation getModelResource(T object) {
        // A path such as "geo/item/armor/x.geo.json" resolves to
        // terra_equipment:geo/item/armor/x.geo.json, because the namespace is always fixed here.
        if (modelPath != null && !modelPath.isEmpty()) {
            return new ResourceLocation("terra_equipment",
                    modelPath);
        }
        // 当 modelPath 为空时返回一个空白模型
        return new ResourceLocation("terra_equipment",
                "geo/item/armor/empty.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(T object) {
        if (texturePath != null && !texturePath.isEmpty()) {
            return new ResourceLocation("terra_equipment",
                    texturePath);
        }
        // 当 texturePath 为空时返回一张空白纹理
        return new ResourceLocation("terra_equipment",
                "textures/item/armor/empty.png");
    }

    @Override
    public ResourceLocation getAnimationResource(T animatable) {
        // No animation resource is supplied for any animatable.
        return null;
    }
}
