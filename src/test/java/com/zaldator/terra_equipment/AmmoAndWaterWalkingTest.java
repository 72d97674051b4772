/*
 * Tests two effect-driven behaviours on the player, level and helpers inherited from ModTestBase.
 * The first is when an entity may stand on water or lava under the water-walking effect. The
 * second is when a bow or gun shot keeps its round under a fixed random roll. shoot refills both
 * hands and resets the random source on every call, so each shot starts from ten rounds, while
 * effects and worn armour stay on the player between calls within one test. Comparing neighbouring
 * rolls pins each saving chance to an exact threshold.
 */
package com.zaldator.terra_equipment;

import be.florens.expandability.Expandability;
import com.tacz.guns.GunMod;
import com.tacz.guns.item.GunItem;
import com.zaldator.terra_equipment.register.ArmorItemRegister;
import com.zaldator.terra_equipment.register.EffectsRegister;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;
import se.mickelus.tetra.TetraMod;

import static org.junit.jupiter.api.Assertions.*;

class AmmoAndWaterWalkingTest extends ModTestBase {
    /**
     * The default state of each fluid; these are the only fluid states the tests pass to
     * mayStandOnFluid.
     */
    private static final FluidState WATER = Fluids.WATER.defaultFluidState(), LAVA = Fluids.LAVA.defaultFluidState();

    private static void give(LivingEntity entity, RegistryObject<MobEffect> effect) {
        entity.m_7292_(new MobEffectInstance(effect.get(), 600));
    }

    @Test
    void waterWalking() {
        // Baseline: without the effect the player sinks in water.
        assertFalse(Expandability.mayStandOnFluid(player, WATER));
        give(player, EffectsRegister.WATER_WALKING);
        assertTrue(Expandability.mayStandOnFluid(player, WATER));
        assertTrue(Expandability.mayStandOnFluid(player, LAVA));
        player.setInWater(true); // already in water: sinks in water, still stands on lava
        assertFalse(Expandability.mayStandOnFluid(player, WATER));
        assertTrue(Expandability.mayStandOnFluid(player, LAVA));
        player.setInWater(false);
        // In lava the rule mirrors the water case: the player sinks in lava but may stand on
        // water.
        player.setInLava(true);
        assertFalse(Expandability.mayStandOnFluid(player, LAVA));
        assertTrue(Expandability.mayStandOnFluid(player, WATER));
        player.setInLava(false);
        player.setShiftKeyDown(true); // crouching sinks
        assertFalse(Expandability.mayStandOnFluid(player, WATER));
        assertFalse(Expandability.mayStandOnFluid(player, LAVA));
        Zombie zombie = spawn(new Zombie(level), 2); // only players walk on fluids
        give(zombie, EffectsRegister.WATER_WALKING);
        // The zombie has the effect yet may not stand on water, so the check depends on the entity
        // being a player and not on the effect alone.
        assertFalse(Expandability.mayStandOnFluid(zombie, WATER));
    }

    // Draws with 10 arrows and the roll fixed; returns the arrows left.
    private static int shoot(Player shooter, Item bow, int roll) {
        shooter.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(bow));
        shooter.setItemSlot(EquipmentSlot.OFFHAND, new ItemStack(Items.f_42412_, 10));
        // The shooter's random source is replaced so that the roll it yields is the given value.
        shooter.setRandom(RandomSource.sequence(roll));
        shooter.useItem(InteractionHand.MAIN_HAND);
        for (int i = 0; i < 10; i++) shooter.tickUse();
        shooter.releaseUse();
        // 10 means the shot kept its round; 9 means one round was used.
        return shooter.m_21206_().m_41613_();
    }

    @Test
    void ammoSavingOnRoll() {
        Item bow = Items.BOW, modularBow = TetraMod.MODULAR_BOW.get();
        give(player, EffectsRegister.AMMO_BOX); // 20
        // With a chance of 20, roll 19 keeps the round and roll 20 uses it, so the threshold lies
        // between those two rolls.
        assertEquals(10, shoot(player, bow, 19));
        assertEquals(9, shoot(player, bow, 20));
        // The effect is still active, so the set's 25 adds to it: 20 + 25 = 45, hence the switch
        // between rolls 44 and 45.
        wear(player, ArmorItemRegister.ADAMANTITE_MASK, ArmorItemRegister.ADAMANTITE_CHESTPLATE,
                ArmorItemRegister.ADAMANTITE_LEGGINGS, ArmorItemRegister.ADAMANTITE_BOOTS); // + 25
        assertEquals(10, shoot(player, modularBow, 44));
        assertEquals(9, shoot(player, modularBow, 45));
        // With the effect gone, the next checks see each armour set's chance alone.
        player.m_21195_(EffectsRegister.AMMO_BOX.get());
        wear(player, ArmorItemRegister.FOSSIL_HELMET, ArmorItemRegister.FOSSIL_CHESTPLATE,
                ArmorItemRegister.FOSSIL_LEGGINGS, ArmorItemRegister.FOSSIL_BOOTS); // 20
        assertEquals(10, shoot(player, bow, 19));
        wear(player, ArmorItemRegister.COBALT_MASK, ArmorItemRegister.COBALT_CHESTPLATE,
                ArmorItemRegister.COBALT_LEGGINGS, ArmorItemRegister.COBALT_BOOTS); // 20
        assertEquals(10, shoot(player, modularBow, 19));
    }

    @Test
    void ammoUsedWithoutBonusOrOnClient() {
        // Roll 0 is the lowest roll, so a used round here shows there is no saving chance at all.
        assertEquals(9, shoot(player, Items.BOW, 0));
        // A cobalt set under the wrong head piece gives no bonus.
        wear(player, ArmorItemRegister.COBALT_HAT, ArmorItemRegister.COBALT_CHESTPLATE,
                ArmorItemRegister.COBALT_LEGGINGS, ArmorItemRegister.COBALT_BOOTS);
        assertEquals(9, shoot(player, TetraMod.MODULAR_BOW.get(), 0));
        // The client always uses the arrow; only the server rolls.
        ClientLevel clientLevel = new ClientLevel();
        LocalPlayer local = new LocalPlayer(clientLevel);
        clientLevel.m_7967_(local);
        give(local, EffectsRegister.AMMO_BOX);
        // Even with the effect and roll 0, the client's shot uses its round.
        assertEquals(9, shoot(local, Items.BOW, 0));
        // A gun shot with no bonus never gets its round back.
        GunItem gun = (GunItem) GunMod.MODERN_KINETIC_GUN.get();
        ItemStack gunStack = new ItemStack(gun);
        gun.setCurrentAmmoCount(gunStack, 10);
        assertTrue(gun.shoot(player, gunStack));
        // The round is spent: 10 becomes 9.
        assertEquals(9, gun.getCurrentAmmoCount(gunStack));
    }
}
