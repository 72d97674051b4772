/*
 * Tests armour attribute bonuses in three groups. Full four-piece sets add bonuses under the one
 * modifier id ArmorSetAttributeEvent.SuitUUID, and those bonuses vanish when a piece leaves. Some
 * sets change other mods' attributes, and these are checked as final attribute values. Single
 * pieces give bonuses in their own slot. Base values are read before any set is worn, so every
 * later expectation is relative to the player's starting attributes, with a 1e-9 tolerance for
 * doubles.
 */
package com.zaldator.terra_equipment;

import com.zaldator.terra_equipment.event.ArmorSetAttributeEvent;
import com.zaldator.wizard_terra_cuiros.Register.WTCAttributes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.registries.ForgeRegistries;
import org.confluence.mod.misc.ModAttributes;
import org.junit.jupiter.api.Test;

import static com.zaldator.terra_equipment.register.ArmorItemRegister.*;
import static org.junit.jupiter.api.Assertions.*;

class ArmorSetTest extends ModTestBase {
    // The set bonus on the attribute (0 when there is none).
    private static double bonus(LivingEntity entity, Attribute attribute) {
        // All set bonuses share one modifier id, so this single lookup reads the whole set bonus
        // on an attribute. A missing modifier, from no set or a partial one, reads as 0.
        AttributeModifier modifier = entity.m_21051_(attribute).m_22111_(ArmorSetAttributeEvent.SuitUUID);
        return modifier == null ? 0 : modifier.getAmount();
    }

    @Test
    void fullSetsGiveTheirTotals() {
        wear(player, SHADOW_HELMET, SHADOW_CHESTPLATE, SHADOW_LEGGINGS);
        // Three of the four shadow pieces give no bonus.
        assertEquals(0, bonus(player, Attributes.f_22279_));
        wear(player, SHADOW_BOOTS);
        assertEquals(0.3, bonus(player, Attributes.f_22279_), 1e-9);
        // The bonus scales the base: 0.1 x (1 + 0.3) = 0.13.
        assertEquals(0.1 * 1.3, player.getAttributeValue(Attributes.f_22279_), 1e-9);
        wear(player, ADAMANTITE_HELMET, ADAMANTITE_CHESTPLATE, ADAMANTITE_LEGGINGS, ADAMANTITE_BOOTS);
        // Switching to adamantite replaces shadow's 0.3 instead of adding to it, since both sets
        // use the same modifier id.
        assertEquals(0.2, bonus(player, Attributes.f_22279_), 1e-9);
        assertEquals(0.2, bonus(player, Attributes.f_22283_), 1e-9);

        Zombie client = new Zombie(new ClientLevel());
        wear(client, SHADOW_HELMET, SHADOW_CHESTPLATE, SHADOW_LEGGINGS, SHADOW_BOOTS);
        // The event is posted by hand for an entity in a client level, and no modifier results, so
        // set bonuses are not applied there.
        MinecraftForge.EVENT_BUS.post(new LivingEquipmentChangeEvent(client, EquipmentSlot.FEET, ItemStack.EMPTY, client.m_6844_(EquipmentSlot.FEET)));
        assertEquals(0, bonus(client, Attributes.f_22279_));
    }

    @Test
    void setBonusLeavesWithAPiece() {
        wear(player, ADAMANTITE_HELMET, ADAMANTITE_CHESTPLATE, ADAMANTITE_LEGGINGS, ADAMANTITE_BOOTS);
        // Emptying one slot removes both of adamantite's modifiers at once.
        player.setItemSlot(EquipmentSlot.FEET, ItemStack.EMPTY);
        assertEquals(0, bonus(player, Attributes.f_22279_));
        assertEquals(0, bonus(player, Attributes.f_22283_));
        wear(player, ADAMANTITE_BOOTS);
        assertEquals(0.2, bonus(player, Attributes.f_22283_), 1e-9);
        // Bonuses written straight to an attribute: crimson's two regen modifiers, gladiator's knockback
        // resistance, obsidian's whip range and jungle's mana regen.
        Attribute regen = WTCAttributes.Natural_Life_Regeneration.get(), knockback = Attributes.f_22278_,
                whip = attribute("terra_entity", "player.whip_range"), mana = attribute("irons_spellbooks", "mana_regen");
        // These values are read before any of the sets below, so each later check compares against
        // them.
        double baseRegen = player.getAttributeValue(regen), baseWhip = player.getAttributeValue(whip), baseMana = player.getAttributeValue(mana);
        wear(player, CRIMSON_HELMET, CRIMSON_CHESTPLATE, CRIMSON_LEGGINGS, CRIMSON_BOOTS);
        // Crimson adds 0.3 and then multiplies by 2.5, with the addition first; with a base of 1
        // this gives (1 + 0.3) x 2.5 = 3.25.
        assertEquals((baseRegen + 0.3) * 2.5, player.getAttributeValue(regen), 1e-9);
        wear(player, GLADIATOR_HELMET, GLADIATOR_CHESTPLATE, GLADIATOR_LEGGINGS, GLADIATOR_BOOTS);
        // Swapping to gladiator takes both crimson modifiers off again.
        assertEquals(baseRegen, player.getAttributeValue(regen), 1e-9);
        assertEquals(1, player.getAttributeValue(knockback), 1e-9);
        wear(player, OBSIDIAN_HELMET, OBSIDIAN_CHESTPLATE, OBSIDIAN_LEGGINGS, OBSIDIAN_BOOTS);
        // The knockback attribute drops back to 0 once gladiator's pieces are off.
        assertEquals(0, player.getAttributeValue(knockback), 1e-9);
        assertEquals(baseWhip * 1.3, player.getAttributeValue(whip), 1e-9);
        wear(player, JUNGLE_HELMET, JUNGLE_CHESTPLATE, JUNGLE_LEGGINGS, JUNGLE_BOOTS);
        assertEquals(baseWhip, player.getAttributeValue(whip), 1e-9);
        assertEquals(baseMana * 1.16, player.getAttributeValue(mana), 1e-9);
        player.setItemSlot(EquipmentSlot.FEET, ItemStack.EMPTY);
        // One missing piece removes jungle's mana bonus.
        assertEquals(baseMana, player.getAttributeValue(mana), 1e-9);
    }

    private static Attribute attribute(String mod, String name) {
        // Looks up another mod's attribute by its registry id, since this code has no field for
        // it.
        return ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation(mod, name));
    }

    @Test
    void piecesGiveTheirOwnSlotBonus() {
        double attackSpeed = player.getAttributeValue(Attributes.f_22283_);
        ItemStack helmet = new ItemStack(SHADOW_HELMET.get());
        player.setItemSlot(EquipmentSlot.CHEST, helmet); // the wrong slot gives nothing
        assertEquals(0, player.getAttributeValue(ModAttributes.getCriticalChance()));
        // The helmet reports no modifiers at all for the chest slot, not just none that apply.
        assertTrue(helmet.getAttributeModifiers(EquipmentSlot.CHEST).isEmpty());
        player.setItemSlot(EquipmentSlot.CHEST, ItemStack.EMPTY);
        wear(player, SHADOW_HELMET, MOLTEN_BOOTS);
        // 0.05 in total comes from the two pieces worn in their proper slots.
        assertEquals(0.05, player.getAttributeValue(ModAttributes.getCriticalChance()), 1e-9);
        assertEquals(attackSpeed * 1.035, player.getAttributeValue(Attributes.f_22283_), 1e-9);
        // Each of the two pieces adds 3 to this attribute.
        assertEquals(3 + 3, player.getAttributeValue(Attributes.f_22284_), 1e-9);
        wear(player, COBALT_MASK); // critical chance added flat, as the other pieces add it
        assertEquals(0.10, player.getAttributeValue(ModAttributes.getCriticalChance()), 1e-9);
        wear(player, PALLADIUM_HEADGEAR);
        // Changing the head piece changes the total to 0.09, so the previous head piece's share is
        // taken off and does not stack.
        assertEquals(0.09, player.getAttributeValue(ModAttributes.getCriticalChance()), 1e-9);
    }
}
