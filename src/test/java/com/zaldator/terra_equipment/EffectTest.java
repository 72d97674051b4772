/*
 * Applies the mod's mob effects to the inherited player and to spawned mobs, then checks the
 * results tick by tick. It covers attribute modifiers that hold while an effect is active, a fire
 * aura limited by distance and mob kind, healing on a 20-tick rhythm, bleeding damage, and bonuses
 * that vanish when a one-tick effect expires. Attributes owned by other mods are looked up in
 * Forge's attribute registry by namespaced id, so those mods must be loaded for the lookups to
 * return them.
 */
package com.zaldator.terra_equipment;

import com.zaldator.terra_equipment.register.EffectsRegister;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class EffectTest extends ModTestBase {
    private static Attribute attribute(String id) {
        return ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation(id));
    }

    private void add(LivingEntity entity, RegistryObject<MobEffect> effect, int duration, int amplifier) {
        // Each effect goes on as a fresh instance with the given duration in ticks and amplifier.
        entity.m_7292_(new MobEffectInstance(effect.get(), duration, amplifier));
    }

    // Each effect's modifier is on while the effect is, and gone after its removal.
    private void assertWhileOn(RegistryObject<MobEffect> effect, Attribute attribute, double base, double on) {
        add(player, effect, 100, 0);
        assertEquals(on, player.getAttributeValue(attribute), 1e-6, effect.getId().toString());
        player.m_21195_(effect.get());
        assertEquals(base, player.getAttributeValue(attribute), 1e-6, effect.getId().toString());
    }

    @Test
    void attributeEffects() {
        // Base 0.1 drops to 0.085, a 15% cut (0.1 × 0.85).
        assertWhileOn(EffectsRegister.TIPSY, Attributes.f_22279_, 0.1, 0.085);
        assertWhileOn(EffectsRegister.LUCK_EFFECT, Attributes.f_22286_, 0, 0.5);
        // Archery raises ranged damage by 10% (1 → 1.1) and ranged velocity by 20% (1 → 1.2).
        assertWhileOn(EffectsRegister.ARCHERY, attribute("confluence:ranged_damage"), 1, 1.1);
        assertWhileOn(EffectsRegister.ARCHERY, attribute("confluence:ranged_velocity"), 1, 1.2);
        // Summoning adds one minion slot (1 → 2) and leaves summon damage at 1.
        assertWhileOn(EffectsRegister.SUMMONING, attribute("terra_entity:player.minion_capacity"), 1, 2);
        assertWhileOn(EffectsRegister.SUMMONING, attribute("wizard_terra_cuiros:summon_damage"), 1, 1);
        // Mana regeneration is raised by different amounts in the two spell mods: ×1.2 for one and
        // ×1.1 for the other.
        assertWhileOn(EffectsRegister.MANA_REGENERATION, attribute("irons_spellbooks:mana_regen"), 1, 1.2);
        assertWhileOn(EffectsRegister.MANA_REGENERATION, attribute("ars_nouveau:ars_nouveau.perk.mana_regen"), 1, 1.1);
    }

    @Test
    void infernoBurnsHostileMobsNearby() {
        // The zombie at 4 is in reach and the one at 8 is not. The cow at 2 is closer than either
        // but must stay unburnt.
        Zombie near = spawn(new Zombie(level), 4), far = spawn(new Zombie(level), 8);
        Cow cow = spawn(new Cow(level), 2);
        add(player, EffectsRegister.INFERNO, 100, 1);
        tick(1);
        assertEquals(199, near.m_20094_()); // set to 200, then one tick of burning
        assertEquals(0, far.m_20094_());
        assertEquals(0, cow.m_20094_());
    }

    @Test
    void cozyFireHealsOnceASecond() {
        player.setHealth(10);
        add(player, EffectsRegister.COZY_FIRE, 100, 0);
        // Starting at game time 19, the first tick heals 0.1. The next 19 ticks give nothing, and
        // the 20th heals again, so heals are 20 game ticks apart.
        level.setGameTime(19);
        tick(1);
        assertEquals(10.1, player.m_21223_(), 1e-5);
        tick(19);
        assertEquals(10.1, player.m_21223_(), 1e-5);
        tick(1);
        assertEquals(10.2, player.m_21223_(), 1e-5);
    }

    @Test
    void bleedingEffectsHurtEvery35Ticks() {
        Cow cow = spawn(new Cow(level), 3);
        // The player gets amplifier 1 and the cow amplifier 0, both with 36 ticks of duration.
        add(player, EffectsRegister.BLOOD_BUTCHERED, 36, 1);
        add(cow, EffectsRegister.TENTACLE_SPIKES, 36, 0);
        tick(1);
        // No damage lands on the first tick.
        assertEquals(20, player.m_21223_(), 1e-6);
        assertEquals(10, cow.m_21223_(), 1e-6);
        tick(1);
        // On the second tick the player loses 5 (amplifier 1) and the cow loses 2 (amplifier 0).
        assertEquals(15, player.m_21223_(), 1e-6);
        assertEquals(8, cow.m_21223_(), 1e-6);
    }

    @Test
    void exquisitelyStuffedAddsBonusesByLevelUntilItEnds() {
        Attribute[] bonuses = {Attributes.f_22284_, Attributes.f_22279_, attribute("confluence:critical_chance"),
                attribute("confluence:mining_speed"), attribute("terra_entity:player.summon_knockback")};
        // Expected with the effect on, then the base values: +2, 0.1 → 0.14, +0.03, 1 → 1.1, and
        // +0.75.
        double[] on = {2, 0.14, 0.03, 1.1, 0.75}, off = {0, 0.1, 0, 1, 0};
        // A one-tick duration at amplifier 1: the bonuses apply at once and must all clear when
        // the effect runs out on the next tick.
        add(player, EffectsRegister.EXQUISITELY_STUFFED, 1, 1);
        for (int i = 0; i < bonuses.length; i++) assertEquals(on[i], player.getAttributeValue(bonuses[i]), 1e-6);
        tick(1);
        assertNull(player.m_21124_(EffectsRegister.EXQUISITELY_STUFFED.get()));
        for (int i = 0; i < bonuses.length; i++) assertEquals(off[i], player.getAttributeValue(bonuses[i]), 1e-6);
    }
}
