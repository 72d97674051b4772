/*
 * Drives real melee swings, mob attacks, arrow impacts and typed damage through the mod's hurt
 * handling. It then checks damage lost, fire ticks, applied effects and the counters that armour
 * sets keep in the player's persistent data. hold equips both hands and returns the player's
 * attribute value afterwards, which the weapon checks scale into expected losses. hit and
 * hitPlayer clear the victim's hurt cooldown so that back-to-back hits all land. Between hits that
 * depend on a handler's own 2-tick cooldown, the tests pass two ticks.
 */
package com.zaldator.terra_equipment;

import com.zaldator.terra_equipment.event.HurtEvent;
import com.zaldator.terra_equipment.register.BowItemRegister;
import com.zaldator.terra_equipment.register.RepeaterItemRegister;
import com.zaldator.terra_equipment.register.SwordItemRegister;
import com.zaldator.terra_equipment.util.TEUtil;
import com.zaldator.wizard_terra_cuiros.Register.WTCAttributes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import org.confluence.mod.effect.ModEffects;
import org.junit.jupiter.api.Test;

import static com.zaldator.terra_equipment.register.ArmorItemRegister.*;
import static com.zaldator.terra_equipment.register.EffectsRegister.*;
import static org.junit.jupiter.api.Assertions.*;

class HitTest extends ModTestBase {
    private float hold(RegistryObject<Item> main, RegistryObject<Item> off) {
        player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(main.get()));
        // A null off-hand entry leaves that hand empty.
        player.setItemSlot(EquipmentSlot.OFFHAND, off == null ? ItemStack.EMPTY : new ItemStack(off.get()));
        return (float) player.getAttributeValue(Attributes.f_22281_);
    }

    private void effect(LivingEntity entity, RegistryObject<MobEffect> effect, int amplifier) {
        // Effects last 600 ticks, long enough that none expire during a test.
        entity.m_7292_(new MobEffectInstance(effect.get(), 600, amplifier));
    }

    private Arrow arrow() {
        Arrow arrow = new Arrow(level, player);
        arrow.m_37251_(player, 0, 0, 0, 3, 0);
        return arrow;
    }

    // A melee hit by the player that lands whatever the target's hurt cooldown.
    private void hit(LivingEntity target) {
        target.f_19802_ = 0;
        player.attack(target);
    }

    private void hitPlayer(Zombie zombie) {
        player.f_19802_ = 0;
        zombie.doHurtTarget(player);
    }

    @Test
    void defensiveHitsReduceAndReflect() {
        Zombie cactus = zombie(2, 100), zombie = zombie(-2, 100);
        wear(cactus, CACTUS_HELMET, CACTUS_CHESTPLATE, CACTUS_LEGGINGS, CACTUS_BOOTS);
        // Hitting the wearer of the full cactus set costs the player 3, returned to them.
        hit(cactus); // a 1 hit, 3 back
        assertEquals(3, lost(player), 1e-4);
        effect(player, WEAPON_IMBUE_FIRE, 0);
        tick(2);
        // With the fire imbue on, a melee hit sets the target to 120 fire ticks and leaves the
        // attacker unburnt.
        hit(zombie);
        assertEquals(120, zombie.m_20094_());
        assertEquals(0, player.m_20094_());
        // The zombie already burns for 300 ticks; two ticks later it is at 298. The imbue hit
        // keeps that value rather than lowering it to 120.
        zombie.m_7311_(300);
        tick(2);
        hit(zombie); // a longer fire is kept
        assertEquals(298, zombie.m_20094_());
        // Endurance at amplifier 2 cuts a hit by 30%: 3 × 0.7 = 2.1. Thorns then sends that 2.1
        // back to the zombie, on top of the 2 it lost to the player's two earlier hits.
        effect(player, ENDURANCE, 2);
        effect(player, THORNS, 0);
        tick(2);
        player.setHealth(20);
        hitPlayer(zombie); // 3 less 30%, reflected
        assertEquals(2.1f, lost(player), 1e-4);
        assertEquals(2 + 2.1f, lost(zombie), 1e-4);
    }

    @Test
    void enduranceCapAndThornsCooldown() {
        Zombie zombie = zombie(2, 100);
        // At amplifier 9 the whole hit is absorbed, and at 14 the player still ends at exactly 20,
        // so the reduction stops at the full hit.
        for (int amplifier : new int[] {9, 14}) {
            effect(player, ENDURANCE, amplifier);
            hitPlayer(zombie);
            assertEquals(20, player.m_21223_());
        }
        player.m_21195_(ENDURANCE.get());
        effect(player, THORNS, 0);
        effect(zombie, THORNS, 0);
        tick(2);
        // Both sides have thorns, yet the zombie takes 3 once and the reflection does not bounce
        // back to the player.
        hitPlayer(zombie); // reflected once, not back again
        assertEquals(3, lost(player), 1e-4);
        assertEquals(3, lost(zombie), 1e-4);
        tick(2);
        zombie.doHurtTarget(spawn(new Cow(level), 4)); // starts the zombie's 2-tick cooldown
        hitPlayer(zombie); // so this is not reflected
        assertEquals(3, lost(zombie), 1e-4);
        tick(2);
        hitPlayer(zombie);
        // Two ticks later the same attack is reflected again, for 3 more.
        assertEquals(6, lost(zombie), 1e-4);
    }

    @Test
    void weaponsAddHitsAndEffects() {
        Zombie bees = zombie(2, 1000), bane = zombie(5, 1000), mace = zombie(8, 1000), weak = zombie(11, 1000);
        // Bee keeper in the main hand with bat bat in the off hand. The player starts at 10 health
        // to show the heal.
        float damage = hold(SwordItemRegister.BEE_KEEPER, SwordItemRegister.BAT_BAT);
        player.setHealth(10);
        hit(bees);
        // A full-strength hit on the bees target costs 1.3 × damage, applies CONFUSED, and lifts
        // the player from 10 to 11.
        assertEquals(1.3f * damage, lost(bees), 1e-3);
        assertTrue(bees.m_21023_(ModEffects.CONFUSED.get()));
        assertEquals(11, player.m_21223_());
        tick(1);
        hit(bees); // within the 2-tick cooldown: the hit alone
        assertEquals(2.3f * damage, lost(bees), 1e-3);

        damage = hold(SwordItemRegister.LIGHTS_BANE, SwordItemRegister.BLOOD_BUTCHERER);
        hit(bane);
        // Lights bane plus blood butcherer: the target loses 1.6 × damage and gets blood butchered
        // at level 1.
        assertEquals(1.6f * damage, lost(bane), 1e-3);
        assertEquals(1, bane.m_21124_(BLOOD_BUTCHERED.get()).m_19564_());

        hold(SwordItemRegister.VOLCANO, SwordItemRegister.TENTACLE_MACE);
        hit(mace);
        // Volcano plus tentacle mace: the target gets 200 fire ticks and tentacle spikes at level
        // 1.
        assertEquals(200, mace.m_20094_());
        assertEquals(1, mace.m_21124_(TENTACLE_SPIKES.get()).m_19564_());

        damage = hold(SwordItemRegister.BEE_KEEPER, BowItemRegister.MOLTEN_FURY);
        // At half attack strength the swing scales by 0.2 + 0.5² × 0.8 = 0.4, so the expected loss
        // is 0.4 × damage.
        player.setAttackStrength(0.5F);
        hit(weak); // no bees, but the bow still sets fire
        assertEquals(0.4f * damage, lost(weak), 1e-3);
        assertFalse(weak.m_21023_(ModEffects.CONFUSED.get()));
        assertEquals(200, weak.m_20094_());
    }

    @Test
    void bloodButcheredStacksUpToLevelSeven() {
        Zombie zombie = zombie(2, 1000);
        hold(SwordItemRegister.BLOOD_BUTCHERER, null);
        // Each hit, two ticks apart, raises the level by one: hits 1 to 7 give levels 1 to 7, and
        // the 8th hit stays at 7.
        for (int hits = 1; hits <= 8; hits++) {
            hit(zombie);
            assertEquals(Math.min(hits, 7), zombie.m_21124_(BLOOD_BUTCHERED.get()).m_19564_());
            tick(2);
        }
    }

    @Test
    void armourSetsAndRangedHits() {
        Zombie shot = zombie(2, 100), shot2 = zombie(-2, 100);
        hold(RepeaterItemRegister.COBALT_REPEATER, null);
        // An arrow hit while holding the cobalt repeater leaves the target at 10 cooldown ticks;
        // the copper bow leaves the default 20.
        arrow().hitEntity(shot);
        assertEquals(10, shot.f_19802_);
        hold(BowItemRegister.COPPER_BOW, null);
        arrow().hitEntity(shot2);
        assertEquals(20, shot2.f_19802_);
        // The player's own arrow does no damage while they hold a bow, so health stays at 20.
        arrow().hitEntity(player); // own arrow while holding a bow
        assertEquals(20, player.m_21223_());

        MobEffect frost = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("terra_entity", "frost_burn"));
        Zombie melee = zombie(5, 100), ice = zombie(8, 100), magic = zombie(11, 100), big = zombie(14, 100);
        wear(player, COLD_CRYSTAL_HELMET, COLD_CRYSTAL_CHESTPLATE, COLD_CRYSTAL_LEGGINGS, COLD_CRYSTAL_BOOTS);
        // With the cold crystal set, frost burn comes from the ice-magic and other typed damage
        // sources and not from the plain melee hit.
        hit(melee);
        ice.m_6469_(TEUtil.damageSource(level, ResourceKey.create(Registries.f_268580_,
                new ResourceLocation("irons_spellbooks", "ice_magic")), player), 1);
        magic.m_6469_(TEUtil.damageSource(level, DamageTypes.f_268515_, player), 1);
        assertFalse(melee.m_21023_(frost));
        assertTrue(ice.m_21023_(frost) && magic.m_21023_(frost));

        wear(player, PALLADIUM_MASK, PALLADIUM_CHESTPLATE, PALLADIUM_LEGGINGS, PALLADIUM_BOOTS);
        for (int hits = 0; hits < 2; hits++) {
            // The counter is reset to 1 before each of the two hits. The end state is a 0.4
            // regeneration modifier under PalladiumRegenUUID and a counter of 5.
            player.getPersistentData().m_128405_("terra_equipment:palladium_armor_materials", 1);
            hit(melee);
        }
        assertEquals(0.4, player.m_21051_(WTCAttributes.Natural_Life_Regeneration.get()).m_22111_(HurtEvent.PalladiumRegenUUID).getAmount());
        assertEquals(5, player.getPersistentData().m_128451_("terra_equipment:palladium_armor_materials"));

        wear(player, TITANIUM_HELMET, TITANIUM_CHESTPLATE, TITANIUM_LEGGINGS, TITANIUM_BOOTS);
        // The first titanium hit grants a 200-tick barrier and sets the counter to 7. A hit while
        // the barrier is active leaves a counter set to 3 untouched.
        hit(melee);
        assertEquals(200, player.m_21124_(TITANIUM_BARRIER.get()).getDuration());
        assertEquals(7, player.getPersistentData().m_128451_("terra_equipment:titanium_armor_materials"));
        player.getPersistentData().m_128405_("terra_equipment:titanium_armor_materials", 3);
        hit(melee); // barrier already on
        assertEquals(3, player.getPersistentData().m_128451_("terra_equipment:titanium_armor_materials"));

        wear(player, ORICHALCUM_HELMET, ORICHALCUM_CHESTPLATE, ORICHALCUM_LEGGINGS, ORICHALCUM_BOOTS);
        // The attack value is read after the orichalcum set is worn, so the expected loss is that
        // value plus the set's flat 18.
        float damage = (float) player.getAttributeValue(Attributes.f_22281_);
        hit(big); // the hit and the set's 18
        assertEquals(damage + 18, lost(big), 1e-4);
    }
}
