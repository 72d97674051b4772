/*
 * Runs with terra_entity, irons_spellbooks, ars_nouveau and ars_extensions all absent. It checks
 * that the mana crystal is still counted and used up although no mana attribute is registered. It
 * also checks that the summoning effect falls back to raising summon damage.
 */
package com.zaldator.terra_equipment.absent;

import com.zaldator.terra_equipment.ModTestBase;
import com.zaldator.terra_equipment.register.EffectsRegister;
import com.zaldator.terra_equipment.register.EverBeneficialItemRegister;
import com.zaldator.wizard_terra_cuiros.Register.WTCAttributes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

// Run without terra_entity, irons_spellbooks, ars_nouveau and ars_extensions.
class AbsentModsBonusTest extends ModTestBase {
    @Test
    void manaCrystalWithoutSpellModsOnlyCounts() {
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(EverBeneficialItemRegister.mana_crystal.get(), 2));
        // Uses one mana crystal out of two.
        player.useItem(InteractionHand.MAIN_HAND);
        assertEquals(1, player.getPersistentData().m_128451_("terra_equipment.use_count.mana_crystal"));
        assertEquals(1, player.m_21205_().m_41613_());
        // The spell mods' max mana attribute is not registered in this run, so the crystal only
        // counts the use.
        assertNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("irons_spellbooks", "max_mana")));
    }

    @Test
    void summoningWithoutTerraEntityRaisesSummonDamage() {
        player.m_7292_(new MobEffectInstance(EffectsRegister.SUMMONING.get(), 100));
        // While summoning is active, summon damage rises from its base of 1.0 to 1.05. Removing
        // the effect restores 1.0, so the effect is removed cleanly.
        assertEquals(1.05, player.getAttributeValue(WTCAttributes.Summon_Damage.get()), 1e-6);
        player.m_21195_(EffectsRegister.SUMMONING.get());
        assertEquals(1, player.getAttributeValue(WTCAttributes.Summon_Damage.get()), 1e-6);
    }
}
