/*
 * Tests the permanent upgrade items. Using one on oneself raises an attribute through a modifier
 * and counts the use in persistent data. A sneaking use on another entity is checked by posting
 * Forge's EntityInteractSpecific event and reading whether it was cancelled. The tests cover the
 * server against the client, carrying the bonuses through respawns, and the per-item cap. In the
 * life crystal cases, max health rises by 4 for each use counted.
 */
package com.zaldator.terra_equipment;

import com.zaldator.terra_equipment.register.EverBeneficialItemRegister;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

import java.util.UUID;

import static org.junit.jupiter.api.Assertions.*;

class UpgradeTest extends ModTestBase {
    /**
     * Persistent-data key of the life crystal's use count, read on the player, the target cow and
     * the respawned players.
     */
    private static final String CRYSTAL_COUNT = "terra_equipment.use_count.life_crystal";

    private static InteractionResult use(Player p, RegistryObject<Item> item, int count) {
        // Each call puts in a new stack, so the count passed is the count before use and the hand
        // afterwards shows what that single use took.
        p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item.get(), count));
        return p.useItem(InteractionHand.MAIN_HAND);
    }

    // The sneaking right-click on an entity as the host posts it; true when the mod cancelled it.
    private boolean sneakUseOn(LivingEntity target, RegistryObject<Item> item, int count) {
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item.get(), count));
        // Sneaking stays on for later calls, so a test that needs a normal click must turn it off
        // itself.
        player.setShiftKeyDown(true);
        // EventBus.post returns true when a listener cancelled the event, which is how the mod's
        // handling is detected.
        return MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteractSpecific(player, InteractionHand.MAIN_HAND, target));
    }

    private static double value(LivingEntity e, String namespace, String path) {
        // The attribute is looked up by registry name, so this works for attributes of other mods.
        return e.getAttributeValue(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation(namespace, path)));
    }

    @Test
    void lifeCrystalAndOthersRaiseTheirAttributeOnSelf() {
        player.setHealth(10);
        // The first use answers CONSUME; the second goes through the same helper.
        assertEquals(InteractionResult.CONSUME, use(player, EverBeneficialItemRegister.LIFE_CRYSTAL, 3));
        use(player, EverBeneficialItemRegister.LIFE_CRYSTAL, 3);
        // One modifier per entity and item, with a name-based UUID, holds the total: two crystals
        // give a single modifier of 8, not two of 4.
        UUID id = UUID.nameUUIDFromBytes(("terra_equip:life_crystal:" + player.m_20149_()).getBytes());
        assertEquals(8, player.m_21051_(Attributes.f_22276_).m_22111_(id).getAmount(), 1e-6);
        // Each use also heals by the amount added: health 10 rises to 18 after two uses.
        assertEquals(18, player.m_21223_(), 1e-6);
        assertEquals(2, player.getPersistentData().m_128451_(CRYSTAL_COUNT));
        // Both uses started from a fresh stack of 3, so each took one.
        assertEquals(2, player.m_21205_().m_41613_());
        // Index 1 is the sound of the second use.
        assertEquals(SoundEvents.f_11871_, level.playedSounds().get(1).sound());

        use(player, EverBeneficialItemRegister.AEGIS_APPLE, 1);
        // The aegis apple adds 4 to attribute f_22284_, and its single item is used up.
        assertEquals(4, player.getAttributeValue(Attributes.f_22284_), 1e-6);
        assertTrue(player.m_21205_().m_41619_());
        player.setCreative(true);
        // In creative mode the galaxy pearl adds 0.1 to f_22286_ and is not used up; the mana
        // crystal below is likewise not used up.
        use(player, EverBeneficialItemRegister.GALAXY_PEARL, 1);
        assertEquals(0.1, player.getAttributeValue(Attributes.f_22286_), 1e-6);
        assertEquals(1, player.m_21205_().m_41613_());
        use(player, EverBeneficialItemRegister.mana_crystal, 1);
        // With both spell mods loaded, the mana crystal raises each of their max mana attributes
        // to 120.
        assertEquals(120, value(player, "irons_spellbooks", "max_mana"), 1e-6);
        assertEquals(120, value(player, "ars_nouveau", "ars_nouveau.perk.max_mana"), 1e-6);

        // The client only answers success.
        LocalPlayer client = new LocalPlayer(new ClientLevel());
        assertEquals(InteractionResult.SUCCESS, use(client, EverBeneficialItemRegister.LIFE_CRYSTAL, 3));
        // Max health stays at the default 20 and nothing is counted on the client.
        assertEquals(20, client.m_21233_(), 1e-6);
        assertEquals(0, client.getPersistentData().m_128451_(CRYSTAL_COUNT));
    }

    @Test
    void sneakingUseUpgradesTheTarget() {
        Cow cow = spawn(new Cow(level), 1);
        // A sneaking use upgrades the cow (max health 14 after one crystal), counts the use on the
        // cow rather than the player, and takes one of the two crystals.
        assertTrue(sneakUseOn(cow, EverBeneficialItemRegister.LIFE_CRYSTAL, 2));
        assertEquals(14, cow.m_21233_(), 1e-6);
        assertEquals(1, cow.getPersistentData().m_128451_(CRYSTAL_COUNT));
        assertEquals(0, player.getPersistentData().m_128451_(CRYSTAL_COUNT));
        assertEquals(1, player.m_21205_().m_41613_());
        // Without sneaking the item does nothing to the target.
        player.setShiftKeyDown(false);
        // A normal click is not handled at all: it answers PASS.
        assertEquals(InteractionResult.PASS, player.interactOn(cow, InteractionHand.MAIN_HAND));
        assertEquals(14, cow.m_21233_(), 1e-6);
    }

    @Test
    void deathRespawnRebuildsTheBonuses() {
        use(player, EverBeneficialItemRegister.LIFE_CRYSTAL, 2);
        use(player, EverBeneficialItemRegister.LIFE_CRYSTAL, 2);
        use(player, EverBeneficialItemRegister.AEGIS_APPLE, 1);
        // Two death respawns in a row keep the count at 2 and rebuild max health to 28 (20 + 2 ×
        // 4) and the apple's armour of 4, so each rebuilt player can pass the bonuses on again.
        ServerPlayer reborn = player.respawn(true).respawn(true);
        assertEquals(2, reborn.getPersistentData().m_128451_(CRYSTAL_COUNT));
        assertEquals(28, reborn.m_21233_(), 1e-6);
        assertEquals(4, reborn.getAttributeValue(Attributes.f_22284_), 1e-6);
        // Back from the End: the handler copies nothing.
        ServerPlayer back = reborn.respawn(false);
        assertEquals(0, back.getPersistentData().m_128451_(CRYSTAL_COUNT));
        assertEquals(20, back.m_21233_(), 1e-6);
    }

    @Test
    void permanentUpgradeStopsAtItsCap() {
        player.setCreative(true);
        // Fifteen crystals in creative mode reach the cap without using up stacks: 20 + 15 × 4 =
        // 80 max health.
        for (int i = 0; i < 15; i++) use(player, EverBeneficialItemRegister.LIFE_CRYSTAL, 1);
        player.setCreative(false);
        int sounds = level.playedSounds().size();
        // The sixteenth use fails: no health, no count, no item taken and no sound.
        assertEquals(InteractionResult.FAIL, use(player, EverBeneficialItemRegister.LIFE_CRYSTAL, 1));
        assertEquals(80, player.m_21233_(), 1e-6);
        assertEquals(15, player.getPersistentData().m_128451_(CRYSTAL_COUNT));
        assertEquals(1, player.m_21205_().m_41613_());
        assertEquals(sounds, level.playedSounds().size());
        // On a target at its cap (one use for the aegis apple) the interaction is still cancelled.
        Cow cow = spawn(new Cow(level), 1);
        // The first sneaking use gives the cow the apple's 4 armour. The second, at the cap, is
        // still cancelled but adds nothing and takes no apple, leaving the fresh stack of 2.
        assertTrue(sneakUseOn(cow, EverBeneficialItemRegister.AEGIS_APPLE, 2));
        assertTrue(sneakUseOn(cow, EverBeneficialItemRegister.AEGIS_APPLE, 2));
        assertEquals(4, cow.getAttributeValue(Attributes.f_22284_), 1e-6);
        assertEquals(2, player.m_21205_().m_41613_());
    }
}
