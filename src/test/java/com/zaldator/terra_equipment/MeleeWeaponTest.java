/*
 * Equips swords and tools on the inherited player and reads the resulting attack damage, attack
 * speed and entity reach. Each expected value is written as the player's base plus the item's
 * bonuses: damage 1, speed 4, reach 3. The tests also cover which enchantments the table and books
 * may apply, the extra sweep ratio some swords give, and tooltip text. Items built directly with
 * constructors sit next to registered ones to show how the constructor arguments turn into final
 * attribute values.
 */
package com.zaldator.terra_equipment;

import com.google.common.collect.ImmutableMultimap;
import com.zaldator.terra_equipment.item.BaseAxeItem;
import com.zaldator.terra_equipment.item.BaseHoeItem;
import com.zaldator.terra_equipment.item.BasePickaxeItem;
import com.zaldator.terra_equipment.item.BaseShovelItem;
import com.zaldator.terra_equipment.item.BaseSwordItem;
import com.zaldator.terra_equipment.register.ModTiers;
import com.zaldator.terra_equipment.register.SwordItemRegister;
import com.zaldator.terra_equipment.register.tool.HoeItems;
import com.zaldator.terra_equipment.register.tool.PickaxeItemRegister;
import com.zaldator.terra_equipment.register.tool.ShovelItems;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.ForgeTier;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class MeleeWeaponTest extends ModTestBase {
    /**
     * Returns the equipped stack so callers can enchant the very stack the player holds.
     */
    private ItemStack hold(Item item) {
        ItemStack stack = new ItemStack(item);
        player.setItemSlot(EquipmentSlot.MAINHAND, stack);
        return stack;
    }

    private void assertHeld(Item item, double damage, double speed, double reach) {
        hold(item);
        assertEquals(damage, player.getAttributeValue(Attributes.f_22281_), 1e-4);
        assertEquals(speed, player.getAttributeValue(Attributes.f_22283_), 1e-4);
        assertEquals(reach, player.getAttributeValue(ForgeMod.ENTITY_REACH.get()), 1e-4);
    }

    @Test
    void swordModifiersEnchantingAndTooltip() {
        Item muramasa = SwordItemRegister.MURAMASA.get(), terragrim = SwordItemRegister.TERRAGRIM.get();
        // Speed 4 + 3 - 4 = 3.
        assertHeld(muramasa, 1 + 11 + 3, 4 + 3 - 4, 4.5); // platinum tier +3, reach 4.5
        assertHeld(SwordItemRegister.COPPER_SHORT_SWORD.get(), 1 + 0 + 1, 3, 3);
        // A sword built this way must add no reach entry to its main-hand modifiers.
        Item noReach = new BaseSwordItem(Tiers.IRON, 3, 1.6F, new Item.Properties(), true, 0, 0, false);
        assertFalse(noReach.m_7167_(EquipmentSlot.MAINHAND).containsKey(ForgeMod.ENTITY_REACH.get()));
        // Terragrim refuses this enchantment at the table and muramasa accepts it.
        assertFalse(Enchantments.f_44983_.canApplyAtEnchantingTable(new ItemStack(terragrim)));
        assertTrue(Enchantments.f_44983_.canApplyAtEnchantingTable(new ItemStack(muramasa)));
        ItemStack book = new ItemStack(Items.ENCHANTED_BOOK);
        book.enchant(Enchantments.SHARPNESS, 1);
        assertTrue(terragrim.isBookEnchantable(new ItemStack(terragrim), book));
        // Once the book carries this enchantment beside sharpness, terragrim rejects the whole
        // book while muramasa still takes it.
        book.enchant(Enchantments.f_44983_, 1);
        assertFalse(terragrim.isBookEnchantable(new ItemStack(terragrim), book));
        assertTrue(muramasa.isBookEnchantable(new ItemStack(muramasa), book));
        List<Component> lines = new ArrayList<>();
        Item clubberfish = SwordItemRegister.PURPLE_CLUBBERFISH.get();
        clubberfish.m_7373_(new ItemStack(clubberfish), null, lines, TooltipFlag.NORMAL);
        assertEquals(List.of("Very slow, heavy swings", "Sweep bonus: 75.0%"), lines.stream().map(Component::getString).toList());
        lines.clear();
        // The copper short sword adds no tooltip lines, even for an empty stack.
        SwordItemRegister.COPPER_SHORT_SWORD.get().m_7373_(ItemStack.EMPTY, null, lines, TooltipFlag.NORMAL);
        assertEquals(List.of(), lines);
    }

    @Test
    void sweepBonusFromSword() {
        hold(SwordItemRegister.MURAMASA.get()).enchant(Enchantments.f_44983_, 1); // sweep multiplier 3
        // One enchantment level gives 1 - 1/5 = 0.8 here, against 1 - 1/2 = 0.5 for a plain iron
        // sword on the next line.
        assertEquals(1 - 1 / 5F, EnchantmentHelper.m_44821_(player), 1e-6);
        hold(new SwordItem(Tiers.IRON, 3, -2.4F, new Item.Properties())).enchant(Enchantments.f_44983_, 1);
        assertEquals(0.5F, EnchantmentHelper.m_44821_(player), 1e-6);
        // A swing with an unenchanted muramasa (15 damage) sweeps the mob beside the target for 1 + 0.75 × 15.
        hold(SwordItemRegister.MURAMASA.get());
        Zombie target = spawn(new Zombie(level), 1), beside = spawn(new Zombie(level), 1.5);
        player.attack(target);
        assertEquals(20 - 12.25F, beside.m_21223_(), 1e-4);
    }

    @Test
    void toolModifiersAndEnchanting() {
        // Pickaxe and shovel replace the vanilla main-hand modifiers, axe and hoe add to them.
        assertHeld(PickaxeItemRegister.COPPER_PICKAXE.get(), 1 + 2, 4 - 2.8, 3);
        assertHeld(ShovelItems.COPPER_SHOVEL.get(), 1 + 2.5, 4 - 3, 3);
        // Built directly, the pickaxe's and shovel's arguments are the final damage and speed (6
        // and 1.5, 5 and 1) rather than bonuses added to the base.
        assertHeld(new BasePickaxeItem(ModTiers.COPPER, 6F, 1.5F), 6, 1.5, 3);
        assertHeld(new BaseShovelItem(ModTiers.COPPER, 5F, 1F), 5, 1, 3);
        Item axe = new BaseAxeItem(ModTiers.COPPER, 6, -3.1F, new Item.Properties(),
                ImmutableMultimap.of(Attributes.f_22286_, new AttributeModifier("axe luck", 2, AttributeModifier.Operation.ADDITION)));
        // The axe adds 7 damage to the base 1, and its extra luck-named modifier of 2 shows up in
        // that attribute as well.
        assertHeld(axe, 1 + 7, 4 - 3.1, 3);
        assertEquals(2, player.getAttributeValue(Attributes.f_22286_), 1e-4);
        // The hoe's constructor arguments are also its final values: damage 6, speed 1.5.
        assertHeld(new BaseHoeItem(ModTiers.COPPER, 6F, 1.5F, new Item.Properties()), 6, 1.5, 3);
        assertHeld(HoeItems.BONE_HOE.get(), 1 + 0.5, 4, 3); // tier bonus 2.5, cut to -2
        assertTrue(Enchantments.BLOCK_EFFICIENCY.canApplyAtEnchantingTable(new ItemStack(PickaxeItemRegister.COPPER_PICKAXE.get())));
        // A tier with 0 uses must still leave the pickaxe enchantable.
        Item unbreakable = new BasePickaxeItem(new ForgeTier(0, 0, 1F, 0F, 1, BlockTags.f_144286_, Ingredient::m_43929_), 1F, -2.8F);
        assertTrue(new ItemStack(unbreakable).isEnchantable());
    }
}
