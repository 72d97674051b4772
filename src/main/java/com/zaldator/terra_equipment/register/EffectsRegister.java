/*
 * Holds every mob effect of the mod as RegistryObject handles in the INOEFFECT deferred register.
 * The static fields run in order when the class loads, and each one queues a supplier. Effect
 * classes with behaviour are passed as constructor references, while the marker effects are
 * lambdas that build a PublicMobEffect from a category and a colour. No effect object exists until
 * INOEFFECT is attached to the mod bus and the mob effect registry fires, so get() on a handle
 * only works after that.
 */
package com.zaldator.terra_equipment.register;

import com.zaldator.terra_equipment.effect.PublicMobEffect;
import com.zaldator.terra_equipment.effect.TipsyBuff;
import com.zaldator.terra_equipment.effect.beneficial.ArcheryEffect;
import com.zaldator.terra_equipment.effect.beneficial.CozyFireEffect;
import com.zaldator.terra_equipment.effect.beneficial.ExquisitelyStuffedEffect;
import com.zaldator.terra_equipment.effect.beneficial.InfernoEffect;
import com.zaldator.terra_equipment.effect.beneficial.LuckEffect;
import com.zaldator.terra_equipment.effect.beneficial.ManaRegenerationEffect;
import com.zaldator.terra_equipment.effect.beneficial.SummoningEffect;
import com.zaldator.terra_equipment.effect.beneficial.ThornsEffect;
import com.zaldator.terra_equipment.effect.flask.FlaskOfFireEffect;
import com.zaldator.terra_equipment.effect.harmful.BloodButcheredEffect;
import com.zaldator.terra_equipment.effect.harmful.TentacleSpikesEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The mod's mob effects, each under the lower-case name of its field. Effects without behaviour
 * of their own are plain PublicMobEffects; handlers check for them with hasEffect. TerraEquipment
 * attaches INOEFFECT to the mod bus itself.
 */
public class EffectsRegister {
    /**
     * Every name below is placed under the terra_equipment namespace, e.g. "tipsy" becomes
     * terra_equipment:tipsy. The registry name comes from the string, never from the field name.
     */
    public static final DeferredRegister<MobEffect> INOEFFECT = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "terra_equipment");

    // 效果类
    public static final RegistryObject<MobEffect> WEAPON_IMBUE_FIRE = INOEFFECT.register("weapon_imbue_fire", FlaskOfFireEffect::new);
    /**
     * This supplier is a constructor reference, so the effect instance is created when the
     * registry event runs, not when this field is set.
     */
    public static final RegistryObject<MobEffect> BLOOD_BUTCHERED = INOEFFECT.register("blood_butchered", BloodButcheredEffect::new);
    public static final RegistryObject<MobEffect> TENTACLE_SPIKES = INOEFFECT.register("tentacle_spikes", TentacleSpikesEffect::new);
    public static final RegistryObject<MobEffect> TIPSY = INOEFFECT.register("tipsy", TipsyBuff::new);
    /**
     * ArcheryEffect and the seven entries after it are imported from the beneficial package;
     * BloodButcheredEffect and TentacleSpikesEffect come from the harmful package.
     */
    public static final RegistryObject<MobEffect> ARCHERY = INOEFFECT.register("archery", ArcheryEffect::new);
    public static final RegistryObject<MobEffect> SUMMONING = INOEFFECT.register("summoning", SummoningEffect::new);
    public static final RegistryObject<MobEffect> THORNS = INOEFFECT.register("thorns", ThornsEffect::new);
    public static final RegistryObject<MobEffect> INFERNO = INOEFFECT.register("inferno", InfernoEffect::new);
    public static final RegistryObject<MobEffect> LUCK_EFFECT = INOEFFECT.register("luck_effect", LuckEffect::new);
    public static final RegistryObject<MobEffect> MANA_REGENERATION = INOEFFECT.register("mana_regeneration", ManaRegenerationEffect::new);
    public static final RegistryObject<MobEffect> COZY_FIRE = INOEFFECT.register("cozy_fire", CozyFireEffect::new);
    /**
     * This is the one name not written as a literal: it is read from ExquisitelyStuffedEffect.ID,
     * so changing that ID also changes this effect's registry name.
     */
    public static final RegistryObject<MobEffect> EXQUISITELY_STUFFED = INOEFFECT.register(ExquisitelyStuffedEffect.ID.m_135815_(), ExquisitelyStuffedEffect::new);

    // 标记效果: no modifiers, the handlers read them
    public static final RegistryObject<MobEffect> AMMO_BOX = INOEFFECT.register("ammo_box", () -> new PublicMobEffect(MobEffectCategory.BENEFICIAL, 0x8B5A2B));
    /**
     * Colours are 0xRRGGBB integers handed to the effect together with its category. Each lambda
     * creates its own PublicMobEffect, so no two markers share an instance.
     */
    public static final RegistryObject<MobEffect> BUILDER = INOEFFECT.register("builder", () -> new PublicMobEffect(MobEffectCategory.BENEFICIAL, 0xC8A064));
    public static final RegistryObject<MobEffect> ENDURANCE = INOEFFECT.register("endurance", () -> new PublicMobEffect(MobEffectCategory.BENEFICIAL, 0x9696B4));
    public static final RegistryObject<MobEffect> FLIPPER = INOEFFECT.register("flipper", () -> new PublicMobEffect(MobEffectCategory.BENEFICIAL, 0x3C78DC));
    public static final RegistryObject<MobEffect> HUNTER = INOEFFECT.register("hunter", () -> new PublicMobEffect(MobEffectCategory.BENEFICIAL, 0xDC5A3C));
    public static final RegistryObject<MobEffect> IRON_SKIN = INOEFFECT.register("iron_skin", () -> new PublicMobEffect(MobEffectCategory.BENEFICIAL, 0xB4B4B4));
    public static final RegistryObject<MobEffect> LIFE_FORCE = INOEFFECT.register("life_force", () -> new PublicMobEffect(MobEffectCategory.BENEFICIAL, 0xF05078));
    public static final RegistryObject<MobEffect> MAGIC_POWER = INOEFFECT.register("magic_power", () -> new PublicMobEffect(MobEffectCategory.BENEFICIAL, 0x8C50DC));
    /**
     * POTION_SICKNESS is the only marker in the HARMFUL category; every other marker here is
     * BENEFICIAL.
     */
    public static final RegistryObject<MobEffect> POTION_SICKNESS = INOEFFECT.register("potion_sickness", () -> new PublicMobEffect(MobEffectCategory.HARMFUL, 0x6E2828));
    public static final RegistryObject<MobEffect> RAGE = INOEFFECT.register("rage", () -> new PublicMobEffect(MobEffectCategory.BENEFICIAL, 0xDC1E1E));
    public static final RegistryObject<MobEffect> SOARING = INOEFFECT.register("soaring", () -> new PublicMobEffect(MobEffectCategory.BENEFICIAL, 0xA0DCF0));
    public static final RegistryObject<MobEffect> TITAN = INOEFFECT.register("titan", () -> new PublicMobEffect(MobEffectCategory.BENEFICIAL, 0x646464));
    public static final RegistryObject<MobEffect> TITANIUM_BARRIER = INOEFFECT.register("titanium_barrier", () -> new PublicMobEffect(MobEffectCategory.BENEFICIAL, 0xC0C8D0));
    public static final RegistryObject<MobEffect> WATER_WALKING = INOEFFECT.register("water_walking", () -> new PublicMobEffect(MobEffectCategory.BENEFICIAL, 0x2850B4));
    public static final RegistryObject<MobEffect> WRATH = INOEFFECT.register("wrath", () -> new PublicMobEffect(MobEffectCategory.BENEFICIAL, 0xB4283C));
    /**
     * Unlike its neighbours, this field name is lower case; the effect's id is still
     * terra_equipment:calcium, taken from the string.
     */
    public static final RegistryObject<MobEffect> calcium = INOEFFECT.register("calcium", () -> new PublicMobEffect(MobEffectCategory.BENEFICIAL, 0xF0F0DC));
}
