/*
 * Registers the mod's potion and bottle items into the item registry through one deferred
 * register, recording every resulting RegistryObject in a shared list as it goes. Each static
 * field calls registerCommonMaterials, which both queues the item supplier and appends the handle,
 * so the list order matches declaration order. Static initialisers run top to bottom, so the
 * register and the list must be declared before the first item field, or the first call would hit
 * null. Nothing is built until register(IEventBus) attaches the deferred register to the bus and
 * the registry event fires, when the suppliers create the items.
 */
package com.zaldator.terra_equipment.register;

import com.zaldator.terra_equipment.item.BottleItem;
import com.zaldator.terra_equipment.item.EffectPotionItem;
import com.zaldator.terra_equipment.item.HealPotionItem;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

import org.confluence.mod.effect.ModEffects;

public class PotionsItemRegister {
    /**
     * Entries here live under the terra_equipment namespace, the same one RepeaterItemRegister
     * uses with its own deferred register, so a name reused across the two would collide in the
     * item registry.
     */
    public static final DeferredRegister<Item> ZeroingITEM = DeferredRegister.create(Registries.f_256913_, "terra_equipment");
    /**
     * The list only grows through registerCommonMaterials and holds handles, not items, so calling
     * get() on an entry before registration has run fails.
     */
    public static List<RegistryObject<Item>> PotionsItem = new ArrayList<>();

    /**
     * Returns the handle from register.register unchanged after adding it to PotionsItem. A
     * duplicate name, or a call after the registry event, makes the deferred register throw before
     * the add, so the list never gains a rejected handle.
     */
    public static RegistryObject<Item> registerCommonMaterials(DeferredRegister<Item> register, String name, Supplier<? extends Item> sup) {
        RegistryObject<Item> object = register.register(name, sup);
        PotionsItem.add(object);
        return object;
    }

    /**
     * Bottle and BottledWater go through the same helper as the potions, so they also appear in
     * PotionsItem, first in its order.
     */
    public static final RegistryObject<Item> Bottle = registerCommonMaterials(ZeroingITEM, "bottle", BottleItem::new);
    /**
     * BottledWater is a bare Item with no behaviour class of its own; its properties get a single
     * call with 64.
     */
    public static final RegistryObject<Item> BottledWater = registerCommonMaterials(ZeroingITEM, "bottled_water", () -> new Item((new Item.Properties()).m_41487_(64)));
    /**
     * The four healing potions differ only in the third HealPotionItem argument: 10, 20, 40 and
     * 60, each step doubling until the last, which adds 20. All four share the 5 and the false.
     */
    public static final RegistryObject<Item> LESSER_HEALING_POTION = registerCommonMaterials(ZeroingITEM, "lesser_healing_potion", () -> new HealPotionItem(new Item.Properties(), 5, 10.0D, false));
    public static final RegistryObject<Item> HEALING_POTION = registerCommonMaterials(ZeroingITEM, "healing_potion", () -> new HealPotionItem(new Item.Properties(), 5, 20.0D, false));
    public static final RegistryObject<Item> GREATER_HEALING_POTION = registerCommonMaterials(ZeroingITEM, "greater_healing_potion", () -> new HealPotionItem(new Item.Properties(), 5, 40.0D, false));
    public static final RegistryObject<Item> SUPER_HEALING_POTION = registerCommonMaterials(ZeroingITEM, "super_healing_potion", () -> new HealPotionItem(new Item.Properties(), 5, 60.0D, false));
    //debuff
    public static final RegistryObject<Item> Ale = registerCommonMaterials(ZeroingITEM, "ale", () -> new EffectPotionItem(new Item.Properties(), EffectsRegister.TIPSY.get(), 1200, 0, 30, SoundEvents.f_11911_));

    //buff
    public static final RegistryObject<Item> ArcheryPotion = registerCommonMaterials(ZeroingITEM, "archery_potion", () -> new EffectPotionItem(new Item.Properties(), EffectsRegister.ARCHERY.get(), 9600, 0, 20, SoundEvents.f_11911_));
    /**
     * Effect lookups such as EffectsRegister.BUILDER.get() sit inside the supplier, so they run
     * when the registry event builds the item, not during class initialisation, and fail if that
     * effect is not registered by then. BuilderPotion's 54000 is the largest second number given
     * to any EffectPotionItem. Ale's 1200 above is the smallest, and its 30 is the only fifth
     * argument that is not 20.
     */
    public static final RegistryObject<Item> BuilderPotion = registerCommonMaterials(ZeroingITEM, "builder_potion", () -> new EffectPotionItem(new Item.Properties(), EffectsRegister.BUILDER.get(), 54000, 0, 20, SoundEvents.f_11911_));
    public static final RegistryObject<Item> EndurancePotion = registerCommonMaterials(ZeroingITEM, "endurance_potion", () -> new EffectPotionItem(new Item.Properties(), EffectsRegister.ENDURANCE.get(), 4800, 0, 20, SoundEvents.f_11911_));
    /**
     * Potions that pass a vanilla MobEffects constant need no get() call and so carry no
     * registration-order dependency for their effect.
     */
    public static final RegistryObject<Item> FeatherfallPotion = registerCommonMaterials(ZeroingITEM, "featherfall_potion", () -> new EffectPotionItem(new Item.Properties(), MobEffects.f_19591_, 12000, 0, 20, SoundEvents.f_11911_));
    public static final RegistryObject<Item> FlipperPotion = registerCommonMaterials(ZeroingITEM, "flipper_potion", () -> new EffectPotionItem(new Item.Properties(), EffectsRegister.FLIPPER.get(), 9600, 0, 20, SoundEvents.f_11911_));
    public static final RegistryObject<Item> GillsPotion = registerCommonMaterials(ZeroingITEM, "gills_potion", () -> new EffectPotionItem(new Item.Properties(), MobEffects.f_19608_, 4800, 0, 20, SoundEvents.f_11911_));
    /**
     * GRAVITATION comes from org.confluence.mod.effect.ModEffects, so building this item needs
     * that class and its effect registration available at runtime.
     */
    public static final RegistryObject<Item> GravitationPotion = registerCommonMaterials(ZeroingITEM, "gravitation_potion", () -> new EffectPotionItem(new Item.Properties(), ModEffects.GRAVITATION.get(), 3600, 0, 20, SoundEvents.f_11911_));
    public static final RegistryObject<Item> HunterPotion = registerCommonMaterials(ZeroingITEM, "hunter_potion", () -> new EffectPotionItem(new Item.Properties(), EffectsRegister.HUNTER.get(), 9600, 0, 20, SoundEvents.f_11911_));
    public static final RegistryObject<Item> InfernoPotion = registerCommonMaterials(ZeroingITEM, "inferno_potion", () -> new EffectPotionItem(new Item.Properties(), EffectsRegister.INFERNO.get(), 4800, 0, 20, SoundEvents.f_11911_));
    public static final RegistryObject<Item> InvisibilityPotion = registerCommonMaterials(ZeroingITEM, "invisibility_potion", () -> new EffectPotionItem(new Item.Properties(), MobEffects.f_19609_, 3600, 0, 20, SoundEvents.f_11911_));
    public static final RegistryObject<Item> IronSkinPotion = registerCommonMaterials(ZeroingITEM, "iron_skin_potion", () -> new EffectPotionItem(new Item.Properties(), EffectsRegister.IRON_SKIN.get(), 9600, 0, 20, SoundEvents.f_11911_));
    public static final RegistryObject<Item> LifeforcePotion = registerCommonMaterials(ZeroingITEM, "lifeforce_potion", () -> new EffectPotionItem(new Item.Properties(), EffectsRegister.LIFE_FORCE.get(), 9600, 0, 20, SoundEvents.f_11911_));
    /**
     * The three luck potions share the same effect and the 6000, and differ only in the fourth
     * argument: 0, 1 and 2. Every other potion passes 0 there.
     */
    public static final RegistryObject<Item> LesserLuckPotion = registerCommonMaterials(ZeroingITEM, "lesser_luck_potion", () -> new EffectPotionItem(new Item.Properties(), EffectsRegister.LUCK_EFFECT.get(), 6000, 0, 20, SoundEvents.f_11911_));
    public static final RegistryObject<Item> LuckPotion = registerCommonMaterials(ZeroingITEM, "luck_potion", () -> new EffectPotionItem(new Item.Properties(), EffectsRegister.LUCK_EFFECT.get(), 6000, 1, 20, SoundEvents.f_11911_));
    public static final RegistryObject<Item> GreaterLuckPotion = registerCommonMaterials(ZeroingITEM, "greater_luck_potion", () -> new EffectPotionItem(new Item.Properties(), EffectsRegister.LUCK_EFFECT.get(), 6000, 2, 20, SoundEvents.f_11911_));
    public static final RegistryObject<Item> MagicPowerPotion = registerCommonMaterials(ZeroingITEM, "magic_power_potion", () -> new EffectPotionItem(new Item.Properties(), EffectsRegister.MAGIC_POWER.get(), 4800, 0, 20, SoundEvents.f_11911_));
    public static final RegistryObject<Item> MiningPotion = registerCommonMaterials(ZeroingITEM, "mining_potion", () -> new EffectPotionItem(new Item.Properties(), MobEffects.f_19598_, 12000, 0, 20, SoundEvents.f_11911_));
    public static final RegistryObject<Item> NightOwlPotion = registerCommonMaterials(ZeroingITEM, "night_owl_potion", () -> new EffectPotionItem(new Item.Properties(), MobEffects.f_19611_, 6000, 0, 20, SoundEvents.f_11911_));
    public static final RegistryObject<Item> ObsidianSkinPotion = registerCommonMaterials(ZeroingITEM, "obsidian_skin_potion", () -> new EffectPotionItem(new Item.Properties(), MobEffects.f_19607_, 7200, 0, 20, SoundEvents.f_11911_));
    public static final RegistryObject<Item> RagePotion = registerCommonMaterials(ZeroingITEM, "rage_potion", () -> new EffectPotionItem(new Item.Properties(), EffectsRegister.RAGE.get(), 4800, 0, 20, SoundEvents.f_11911_));
    public static final RegistryObject<Item> RegenerationPotion = registerCommonMaterials(ZeroingITEM, "regeneration_potion", () -> new EffectPotionItem(new Item.Properties(), MobEffects.f_19605_, 9600, 0, 20, SoundEvents.f_11911_));
    public static final RegistryObject<Item> ShinePotion = registerCommonMaterials(ZeroingITEM, "shine_potion", () -> new EffectPotionItem(new Item.Properties(), MobEffects.f_19619_, 12000, 0, 20, SoundEvents.f_11911_));
    public static final RegistryObject<Item> SwiftnessPotion = registerCommonMaterials(ZeroingITEM, "swiftness_potion", () -> new EffectPotionItem(new Item.Properties(), MobEffects.f_19596_, 9600, 0, 20, SoundEvents.f_11911_));
    public static final RegistryObject<Item> ThornsPotion = registerCommonMaterials(ZeroingITEM, "thorns_potion", () -> new EffectPotionItem(new Item.Properties(), EffectsRegister.THORNS.get(), 9600, 0, 20, SoundEvents.f_11911_));
    public static final RegistryObject<Item> TitanPotion = registerCommonMaterials(ZeroingITEM, "titan_potion", () -> new EffectPotionItem(new Item.Properties(), EffectsRegister.TITAN.get(), 9600, 0, 20, SoundEvents.f_11911_));
    public static final RegistryObject<Item> WaterWalkingPotion = registerCommonMaterials(ZeroingITEM, "water_walking_potion", () -> new EffectPotionItem(new Item.Properties(), EffectsRegister.WATER_WALKING.get(), 12000, 0, 20, SoundEvents.f_11911_));
    public static final RegistryObject<Item> WrathPotion = registerCommonMaterials(ZeroingITEM, "wrath_potion", () -> new EffectPotionItem(new Item.Properties(), EffectsRegister.WRATH.get(), 4800, 0, 20, SoundEvents.f_11911_));
    public static final RegistryObject<Item> SummoningPotion = registerCommonMaterials(ZeroingITEM, "summoning_potion", () -> new EffectPotionItem(new Item.Properties(), EffectsRegister.SUMMONING.get(), 9600, 0, 20, SoundEvents.f_11911_));
    public static final RegistryObject<Item> FlaskOfFire = registerCommonMaterials(ZeroingITEM, "flask_of_fire", () -> new EffectPotionItem(new Item.Properties(), EffectsRegister.WEAPON_IMBUE_FIRE.get(), 24000, 0, 20, SoundEvents.f_11911_));
    public static final RegistryObject<Item> MANA_REGENERATION_POTION = registerCommonMaterials(ZeroingITEM, "mana_regeneration_potion", () -> new EffectPotionItem(new Item.Properties(), EffectsRegister.MANA_REGENERATION.get(), 9600, 0, 20, SoundEvents.f_11911_));

    /**
     * The registry name ammo_reservation_potion maps to the AMMO_BOX effect, so searching by one
     * name will not find the other.
     */
    public static final RegistryObject<Item> ammo_reservation_potion= registerCommonMaterials(ZeroingITEM, "ammo_reservation_potion", () -> new EffectPotionItem(new Item.Properties(), EffectsRegister.AMMO_BOX.get(), 9600, 0, 20, SoundEvents.f_11911_));

    public static final RegistryObject<Item> bounding_potion= registerCommonMaterials(ZeroingITEM, "bounding_potion", () -> new EffectPotionItem(new Item.Properties(), MobEffects.f_19603_, 9600, 0, 20, SoundEvents.f_11911_));
    /**
     * These fields use lower-case names, but only the string argument becomes the registry name,
     * so renaming a field leaves the item's id unchanged.
     */
    public static final RegistryObject<Item> calcium_potion= registerCommonMaterials(ZeroingITEM, "calcium_potion", () -> new EffectPotionItem(new Item.Properties(),EffectsRegister.calcium.get(), 9600, 0, 20, SoundEvents.f_11911_));
    public static final RegistryObject<Item> soaring_potion= registerCommonMaterials(ZeroingITEM, "soaring_potion", () -> new EffectPotionItem(new Item.Properties(), EffectsRegister.SOARING.get(), 9600, 0, 20, SoundEvents.f_11911_));

    /**
     * Must be called with the mod event bus during mod construction. Without it, none of the
     * suppliers above run and every handle stays empty.
     */
    public static void register(IEventBus eventBus) {
        ZeroingITEM.register(eventBus);
    }
}
