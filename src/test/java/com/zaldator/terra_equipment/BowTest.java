/*
 * Tests the mod's bows and repeaters by driving the player's use cycle tick by tick. It then
 * checks the arrows that appear in the test level, the off-hand stack, weapon wear, played sounds
 * and tooltip text. hold sets up the hands, use draws and optionally releases, and arrows and ammo
 * read the results. Arrows stay in the level for the whole test, so counts and list indices add up
 * across the steps of one test. A config value changed for a check is restored in a finally block
 * so later tests see the original.
 */
package com.zaldator.terra_equipment;

import com.zaldator.terra_equipment.config.TEConfig;
import com.zaldator.terra_equipment.item.BaseTerraRepeaterItem;
import com.zaldator.terra_equipment.register.BowItemRegister;
import com.zaldator.terra_equipment.register.RepeaterItemRegister;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.AbstractArrow.Pickup;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class BowTest extends ModTestBase {
    /**
     * Puts a fresh weapon in the main hand on every call. With arrows 0 the off hand is left as it
     * was, so a test keeps whatever ammo, or lack of it, earlier steps left there.
     */
    private ItemStack hold(RegistryObject<Item> weapon, int arrows) {
        ItemStack stack = new ItemStack(weapon.get());
        player.setItemSlot(EquipmentSlot.MAINHAND, stack);
        if (arrows > 0) player.setItemSlot(EquipmentSlot.OFFHAND, new ItemStack(Items.f_42412_, arrows));
        return stack;
    }

    private int ammo() {
        return player.m_21206_().m_41613_();
    }

    /**
     * With release false the player is still drawing after the ticks, which lets a test catch
     * shots fired without a release.
     */
    private void use(int ticks, boolean release) {
        player.useItem(InteractionHand.MAIN_HAND);
        for (int i = 0; i < ticks; i++) player.tickUse();
        if (release) player.releaseUse();
    }

    private List<AbstractArrow> arrows() {
        // This list counts every arrow shot so far in the test, and the get(i) checks below rely
        // on its order.
        return level.getEntities().stream().filter(e -> e instanceof AbstractArrow).map(e -> (AbstractArrow) e).toList();
    }

    private static List<String> tooltip(RegistryObject<Item> item) {
        List<Component> lines = new ArrayList<>();
        // A null level is passed, so these tooltips are built without one.
        item.get().m_7373_(new ItemStack(item.get()), null, lines, TooltipFlag.NORMAL);
        return lines.stream().map(Component::getString).toList();
    }

    @Test
    void bowFiresSpreadArrows() {
        double old = TEConfig.daedalus_storm_bow.get();
        // Pins the configured damage so the expected values hold; the finally block restores the
        // old value.
        TEConfig.daedalus_storm_bow.set(20.0);
        try {
            ItemStack bow = hold(BowItemRegister.DAEDALUS_STORM_BOW, 5);
            bow.enchant(Enchantments.f_44988_, 1);
            bow.enchant(Enchantments.f_44989_, 2);
            bow.enchant(Enchantments.f_44990_, 1);
            // Facing yaw 90, the three arrows fly at 85, 90 and 95, that is 85 + 5 x i.
            player.setYRot(90);
            use(21, false); // held: fires by itself once drawn 20 ticks
            assertFalse(player.isUsingItem());
            List<AbstractArrow> shot = arrows();
            assertEquals(3, shot.size());
            for (int i = 0; i < 3; i++) {
                assertEquals(85 + 5 * i, shot.get(i).m_146908_(), 1e-4);
                assertEquals(20.0 + 1.0, shot.get(i).m_36789_(), 1e-6); // Power I: + 0.5 x 1 + 0.5
                assertEquals(2, shot.get(i).getKnockback());
                assertEquals(2000, shot.get(i).m_20094_());
                assertTrue(shot.get(i).isCritArrow()); // full draw
                // Only the first arrow can be picked up, which matches the single round taken from
                // the stack.
                assertEquals(i == 0 ? Pickup.ALLOWED : Pickup.DISALLOWED, shot.get(i).f_36705_);
            }
            assertEquals(4, ammo());
            // One point of wear for the whole shot, not one per arrow.
            assertEquals(1, bow.getDamageValue());
            assertEquals(SoundEvents.f_11847_, level.playedSounds().get(0).sound());
            assertEquals(List.of("Damage: 20.0", "Fires 3 arrows per shot, 5 degrees apart; only one arrow is used up"),
                    tooltip(BowItemRegister.DAEDALUS_STORM_BOW));
        } finally {
            TEConfig.daedalus_storm_bow.set(old);
        }
        hold(BowItemRegister.COPPER_BOW, 5); // drawn and released: one arrow
        use(10, true);
        // The storm bow's three arrows remain, so the copper bow's shot is the fourth in the list.
        assertEquals(4, arrows().size());
        assertEquals(3.0, arrows().get(3).m_36789_(), 1e-6);
        // Released after 10 ticks, short of the full draw that makes a critical arrow.
        assertFalse(arrows().get(3).isCritArrow());
        // A fresh stack of 5 went into the off hand, so one used round leaves 4.
        assertEquals(4, ammo());
        assertEquals("Sets targets on fire for 10 seconds", tooltip(BowItemRegister.MOLTEN_FURY).get(1));
    }

    @Test
    void bowDrawRules() {
        ItemStack bow = hold(BowItemRegister.COPPER_BOW, 5);
        use(2, true); // too short a draw: nothing fires, nothing is used
        assertEquals(0, arrows().size());
        assertEquals(5, ammo());
        assertEquals(0, bow.getDamageValue());
        // A fresh draw of 3 ticks is enough, so the minimum draw lies between 2 and 3 ticks.
        use(3, true);
        assertEquals(1, arrows().size());
        player.setShiftKeyDown(true); // sneaking: no shot by itself
        use(30, false);
        assertTrue(player.isUsingItem());
        assertEquals(1, arrows().size());
        player.releaseUse();
        assertEquals(2, arrows().size());
        // Two shots from the stack of 5 leave 3.
        assertEquals(3, ammo());
        bow.enchant(Enchantments.f_44952_, 1); // Infinity, then creative: the arrow is kept
        use(10, true);
        assertEquals(Pickup.CREATIVE_ONLY, arrows().get(2).f_36705_);
        // The stack stays at 3, and the arrow is marked creative-only pickup.
        assertEquals(3, ammo());
        player.setCreative(true);
        hold(BowItemRegister.COPPER_BOW, 5);
        use(10, true);
        assertEquals(4, arrows().size());
        // In creative a new stack of 5 stays full.
        assertEquals(5, ammo());
    }

    @Test
    void repeaterFiresVolleysWhileHeld() {
        ItemStack repeater = hold(RepeaterItemRegister.CHLOROPHYTE_REPEATER, 10);
        repeater.enchant(Enchantments.f_44959_, 1);
        repeater.enchant(Enchantments.f_44961_, 2);
        use(4, false);
        // Four ticks are not yet enough for a volley.
        assertEquals(0, arrows().size());
        player.tickUse(); // drawn chargeTick (4) ticks: a volley of 2 + 2 (Multishot) arrows
        List<AbstractArrow> volley = arrows();
        assertEquals(4, volley.size());
        for (AbstractArrow arrow : volley) {
            assertEquals(10.0, arrow.m_36789_(), 1e-6); // config 15 - 5
            assertEquals(2, arrow.getPierceLevel());
            assertEquals(0, arrow.getKnockback());
            assertTrue(arrow.shotFromCrossbow());
        }
        assertEquals(Pickup.ALLOWED, volley.get(0).f_36705_);
        // The first arrow of the volley can be picked up and the last cannot, while only one round
        // is taken from the stack.
        assertEquals(Pickup.DISALLOWED, volley.get(3).f_36705_);
        assertEquals(9, ammo());
        assertEquals(1, repeater.getDamageValue());
        for (int i = 0; i < 4; i++) player.tickUse();
        // Held for four more ticks, the repeater fires a second volley of four and again takes one
        // round: 8 arrows, 8 rounds left.
        assertEquals(8, arrows().size());
        assertEquals(8, ammo());
        // The tooltip lines are compared word for word, so any change to their text fails here.
        assertEquals(List.of("伤害: 15.0", "拉弩耗时: 8 ticks", "击退: 0", "箭矢数: 1", "穿透数: 0"),
                tooltip(RepeaterItemRegister.COBALT_REPEATER));
    }

    @Test
    void repeaterAmmoRules() {
        ItemStack repeater = hold(RepeaterItemRegister.COBALT_REPEATER, 0);
        use(12, true); // no ammo, not creative: no volley, no wear
        assertEquals(0, arrows().size());
        assertEquals(0, repeater.getDamageValue());
        player.setCreative(true);
        use(9, true);
        // Creative fires with nothing in the off hand; this repeater has no enchantments, so the
        // shot is a single arrow.
        assertEquals(1, arrows().size());
        player.setCreative(false);
        // This enchantment must be allowed at the enchanting table for the repeater.
        assertTrue(Enchantments.f_44952_.canApplyAtEnchantingTable(repeater));
        hold(RepeaterItemRegister.COBALT_REPEATER, 3).enchant(Enchantments.f_44952_, 1);
        use(9, true);
        assertEquals(2, arrows().size());
        assertEquals(Pickup.CREATIVE_ONLY, arrows().get(1).f_36705_);
        // All three rounds given are still in the stack.
        assertEquals(3, ammo());
        // Let go after the crossbow's 25-tick load time, before its own 40: no arrow is loaded away.
        player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(new BaseTerraRepeaterItem(20F, 40, 0F, 1, 0, new Item.Properties())));
        use(30, true);
        assertEquals(3, ammo());
        // The weapon is not left marked as charged.
        assertFalse(player.m_21205_().getOrCreateTag().getBoolean("Charged"));
    }
}
