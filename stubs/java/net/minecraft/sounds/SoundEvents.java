// Stand-in for Minecraft's SoundEvents: the vanilla sounds the mod plays.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11770_ = create("item.bottle.fill");
    public static final SoundEvent f_11847_ = create("item.crossbow.shoot");
    public static final SoundEvent f_11871_ = create("entity.experience_orb.pickup");
    public static final SoundEvent f_11911_ = create("entity.generic.drink");
    public static final SoundEvent ARROW_SHOOT = create("entity.arrow.shoot");
    public static final SoundEvent CROSSBOW_LOADING_END = create("item.crossbow.loading_end");
    public static final SoundEvent f_11677_ = create("item.armor.equip_iron");
    public static final SoundEvent f_11678_ = create("item.armor.equip_leather");

    private static SoundEvent create(String name) {
        // Not registered in a sound registry, unlike Minecraft's SoundEvents.
        return SoundEvent.createVariableRangeEvent(new ResourceLocation(name));
    }
}
