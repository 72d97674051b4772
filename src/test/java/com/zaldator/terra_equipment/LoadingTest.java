/*
 * Checks that the mod is loaded, that an armour item and an effect sit in Forge's registries under
 * their ids, and that a living tick event posted on the Forge event bus reaches the mod's handler.
 * That handler counts the "terra_equipment:attack_cooldown" value in persistent data down by one
 * per tick, so starting from 2 the test expects 1.
 */
package com.zaldator.terra_equipment;

import com.zaldator.terra_equipment.register.ArmorItemRegister;
import com.zaldator.terra_equipment.register.EffectsRegister;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class LoadingTest extends ModTestBase {
    @Test
    void modLoadsItsEntriesAndHandlers() {
        assertTrue(ModList.get().isLoaded(TerraEquipment.MODID));
        assertSame(ArmorItemRegister.COBALT_MASK.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("terra_equipment", "cobalt_mask")));
        assertSame(EffectsRegister.ENDURANCE.get(), ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("terra_equipment", "endurance")));
        // TickAndCloneEvent is bound through its annotation alone: a living tick counts the attack cooldown down.
        player.getPersistentData().m_128405_("terra_equipment:attack_cooldown", 2);
        // The event is posted directly instead of ticking the level, so only the bus and its
        // handlers are involved.
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(player));
        assertEquals(1, player.getPersistentData().m_128451_("terra_equipment:attack_cooldown"));
    }
}
