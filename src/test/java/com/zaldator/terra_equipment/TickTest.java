/*
 * Runs the level's tick loop once with every timed behaviour set up together: the attack cooldown
 * and palladium counters in the player's persistent data, the molten armour set, the hunter
 * effect, the Heim set on a zombie, and a miner with a mining helmet and the titanium barrier.
 * Game time starts at 18, so the first tick is not on a second boundary and the second reaches
 * game time 20. This separates per-tick work from once-per-second work. Later ticks reach 40 and
 * then 100 for the slower checks.
 */
package com.zaldator.terra_equipment;

import com.zaldator.terra_equipment.event.HurtEvent;
import com.zaldator.terra_equipment.register.EffectsRegister;
import com.zaldator.wizard_terra_cuiros.Register.WTCAttributes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

import static com.zaldator.terra_equipment.register.ArmorItemRegister.*;
import static org.junit.jupiter.api.Assertions.*;

class TickTest extends ModTestBase {
    @Test
    void ticksCountDownAndRenewEffects() {
        CompoundTag data = player.getPersistentData();
        // The cooldown drops by one on the tick to 19, not a second boundary, so it counts down
        // every tick.
        data.m_128405_("terra_equipment:attack_cooldown", 2);
        data.m_128405_("terra_equipment:palladium_armor_materials", 1);
        AttributeInstance regen = player.m_21051_(WTCAttributes.Natural_Life_Regeneration.get());
        // The regeneration modifier is already present, so the test checks only when it is kept
        // and when it is removed.
        regen.m_22118_(new AttributeModifier(HurtEvent.PalladiumRegenUUID, "palladium_armor_materials", 0.4, AttributeModifier.Operation.ADDITION));
        wear(player, MOLTEN_HELMET, MOLTEN_CHESTPLATE, MOLTEN_LEGGINGS, MOLTEN_BOOTS);
        player.m_7292_(new MobEffectInstance(EffectsRegister.HUNTER.get(), 1000));
        Zombie seen = zombie(10, 20), unseen = zombie(20, 20), heim = zombie(-30, 20);
        Cow cow = spawn(new Cow(level), 5);
        wear(heim, HEIM_HELMET, HEIM_CHESTPLATE, HEIM_LEGGINGS, HEIM_BOOTS);
        // A miner with the titanium barrier: a cow beside it is nearer, but only hostile mobs are struck.
        Cow miner = spawn(new Cow(level), 40);
        miner.setItemSlot(EquipmentSlot.HEAD, new ItemStack(MINING_HELMET.get()));
        miner.m_7292_(new MobEffectInstance(EffectsRegister.TITANIUM_BARRIER.get(), 1000));
        miner.getPersistentData().m_128405_("terra_equipment:titanium_armor_materials", 7);
        spawn(new Cow(level), 40.5);
        Zombie near = zombie(41.5, 100), far = zombie(37.5, 100);

        // Ticks then reach 19, 20, 30, 40 and 100 in turn.
        level.setGameTime(18);
        tick(1);
        assertEquals(1, data.m_128451_("terra_equipment:attack_cooldown"));
        assertEquals(1, data.m_128451_("terra_equipment:palladium_armor_materials"));
        assertFalse(player.m_21023_(MobEffects.f_19607_));
        tick(1); // second 20
        assertEquals(0, data.m_128451_("terra_equipment:palladium_armor_materials"));
        assertNotNull(regen.m_22111_(HurtEvent.PalladiumRegenUUID));
        // Both armour effects appear only on the second boundary: f_19607_ on the player in molten
        // armour, f_19611_ on the miner with the mining helmet.
        assertTrue(player.m_21023_(MobEffects.f_19607_) && miner.m_21023_(MobEffects.f_19611_));
        assertTrue(seen.m_21023_(MobEffects.f_19619_));
        // The hunter effect gives f_19619_ to the zombie 10 blocks away, but not to the one 20
        // away or to the cow 5 away.
        assertFalse(unseen.m_21023_(MobEffects.f_19619_) || cow.m_21023_(MobEffects.f_19619_));
        // Titanium barrier: the zombie 1.5 blocks from the miner loses 25 of its 100 health, the
        // one 2.5 away loses none, and the miner's counter drops from 7 to 6.
        assertEquals(25, lost(near), 1e-4);
        assertEquals(0, lost(far));
        assertEquals(6, miner.getPersistentData().m_128451_("terra_equipment:titanium_armor_materials"));
        tick(10);
        assertNotNull(regen.m_22111_(HurtEvent.PalladiumRegenUUID));
        tick(10); // second 40: the counter ran out, the modifier goes
        assertNull(regen.m_22111_(HurtEvent.PalladiumRegenUUID));
        assertEquals(0, data.m_128451_("terra_equipment:attack_cooldown"));
        // The Heim zombie has no f_19617_ at game time 40 but has it at level 1 by 100.
        assertFalse(heim.m_21023_(MobEffects.f_19617_));
        tick(60);
        assertEquals(1, heim.m_21124_(MobEffects.f_19617_).m_19564_());
    }
}
