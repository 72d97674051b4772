package com.zaldator.terra_equipment;

import com.zaldator.terra_equipment.register.EffectsRegister;
import com.zaldator.terra_equipment.register.PotionsItemRegister;
import com.zaldator.wizard_terra_cuiros.Register.WTCItems;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;
import top.theillusivec4.curios.api.CuriosApi;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class PotionTest extends ModTestBase {
    // Right-click with a stack, then hold use for the given ticks; returns the held stack.
    private ItemStack drink(RegistryObject<Item> potion, int count, int ticks) {
        // A new stack goes in on every call, so the count passed is the count before drinking,
        // whatever an earlier drink left in the hand.
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(potion.get(), count));
        player.useItem(InteractionHand.MAIN_HAND);
        // The hand is read only after the last tick, so a ticks value one below a potion's drink
        // time shows the state just before it finishes.
        for (int i = 0; i < ticks; i++) player.tickUse();
        return player.m_21205_();
    }

    private MobEffectInstance effect(RegistryObject<MobEffect> effect) {
        return player.m_21124_(effect.get());
    }

    @Test
    void healingPotionsHealAndMakeSick() {
        // Raising max health to 100 keeps every heal below the cap: 1 to 11 (+10 lesser), 11 to 71
        // (+60 super), 71 to 91 (+20 healing).
        player.m_21051_(Attributes.f_22276_).setBaseValue(100);
        player.setHealth(1);
        // After four use ticks the lesser potion has not finished, so both potions remain and
        // health is still 1. The fifth tickUse below completes it: +10 health, one potion used,
        // and 1200 ticks of potion sickness.
        assertEquals(2, drink(PotionsItemRegister.LESSER_HEALING_POTION, 2, 4).m_41613_());
        assertEquals(1, player.m_21223_(), 1e-6);
        player.tickUse();
        assertEquals(11, player.m_21223_(), 1e-6);
        assertEquals(1, player.m_21205_().m_41613_());
        assertEquals(1200, effect(EffectsRegister.POTION_SICKNESS).getDuration());

        // Sickness is cleared first because a sick player cannot start another healing drink, as
        // the next test shows.
        player.m_21195_(EffectsRegister.POTION_SICKNESS.get());
        // With the chaos stone in curio charm slot 0, the sickness from the next drink lasts 900
        // ticks instead of 1200.
        CuriosApi.getCuriosInventory(player).orElseThrow().setStack("charm", 0, new ItemStack(WTCItems.CHAOS_STONE.get()));
        // A full stack of 64 still reads 64 after the drink, although the heal from 11 to 71
        // proves the drink completed.
        assertEquals(64, drink(PotionsItemRegister.SUPER_HEALING_POTION, 64, 5).m_41613_());
        assertEquals(71, player.m_21223_(), 1e-6);
        assertEquals(900, effect(EffectsRegister.POTION_SICKNESS).getDuration());

        player.m_21195_(EffectsRegister.POTION_SICKNESS.get());
        player.setCreative(true);
        // In creative mode the single potion is not used up, and the normal healing potion adds
        // 20.
        assertEquals(1, drink(PotionsItemRegister.HEALING_POTION, 1, 5).m_41613_());
        assertEquals(91, player.m_21223_(), 1e-6);
    }

    @Test
    void healingPotionRefusedWhileSick() {
        player.setHealth(5);
        // 50 ticks of sickness already active before use starts.
        player.m_7292_(new MobEffectInstance(EffectsRegister.POTION_SICKNESS.get(), 50));
        drink(PotionsItemRegister.LESSER_HEALING_POTION, 2, 0);
        // The drink is refused at the start, so the player is not even using the item.
        assertFalse(player.isUsingItem());
        // Sickness caught while drinking: the drink ends with nothing healed, used or renewed.
        player.m_21195_(EffectsRegister.POTION_SICKNESS.get());
        drink(PotionsItemRegister.LESSER_HEALING_POTION, 2, 4);
        // The sickness is added between the fourth and fifth ticks, so it is checked again when
        // the drink completes, not only when use starts.
        player.m_7292_(new MobEffectInstance(EffectsRegister.POTION_SICKNESS.get(), 50));
        player.tickUse();
        assertEquals(5, player.m_21223_(), 1e-6);
        assertEquals(2, player.m_21205_().m_41613_());
        assertEquals(50, effect(EffectsRegister.POTION_SICKNESS).getDuration());
    }

    @Test
    void buffPotionsGiveTheirEffect() {
        // Ale takes 30 use ticks: after 29 there is no tipsy effect yet.
        drink(PotionsItemRegister.Ale, 2, 29);
        assertNull(effect(EffectsRegister.TIPSY));
        player.tickUse();
        // The thirtieth tick gives 1200 ticks of tipsy and uses one of the two ales.
        assertEquals(1200, effect(EffectsRegister.TIPSY).getDuration());
        assertEquals(1, player.m_21205_().m_41613_());
        player.setCreative(true);
        // In creative mode the luck potion completes within 20 ticks without using the potion,
        // giving luck at level 1 for 6000 ticks.
        assertEquals(1, drink(PotionsItemRegister.LuckPotion, 1, 20).m_41613_());
        assertEquals(6000, effect(EffectsRegister.LUCK_EFFECT).getDuration());
        assertEquals(1, effect(EffectsRegister.LUCK_EFFECT).m_19564_());

        // Foil depends on the stack size: 64 ales have it and 63 do not.
        assertTrue(new ItemStack(PotionsItemRegister.Ale.get(), 64).hasFoil());
        assertFalse(new ItemStack(PotionsItemRegister.Ale.get(), 63).hasFoil());
        // Tooltip keys are numbered from 0 per item: ale adds two lines, the luck potion one.
        assertEquals(List.of("tooltip.terra_equipment.ale.text.0", "tooltip.terra_equipment.ale.text.1"), tooltip(PotionsItemRegister.Ale));
        assertEquals(List.of("tooltip.terra_equipment.luck_potion.text.0"), tooltip(PotionsItemRegister.LuckPotion));
    }

    private List<String> tooltip(RegistryObject<Item> item) {
        List<Component> lines = new ArrayList<>();
        // The level is passed as the tooltip's world and lines are appended to the given list.
        item.get().m_7373_(new ItemStack(item.get()), level, lines, TooltipFlag.NORMAL);
        // The test compares translation keys, not rendered text; each line is cast to
        // MutableComponent, so any other kind of component would throw.
        return lines.stream().map(line -> ((MutableComponent) line).getKey()).toList();
    }

    private int held() {
        return player.m_21205_().m_41613_();
    }

    @Test
    void bottleFillsFromWaterSourceOnly() {
        // Water and lava sources sit next to each other, one block below and two blocks ahead, so
        // only lookingAt selects between them.
        BlockPos water = new BlockPos(0, -1, 2), lava = new BlockPos(1, -1, 2);
        level.setBlock(water, Blocks.WATER.m_49966_(), 3);
        level.setBlock(lava, Blocks.f_49991_.m_49966_(), 3);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(PotionsItemRegister.Bottle.get(), 3));
        player.lookingAt = water;
        // Filling takes one bottle from the three in hand and puts one bottled water into
        // inventory slot 1, not into the hand.
        assertEquals(InteractionResult.CONSUME, player.useItem(InteractionHand.MAIN_HAND));
        assertEquals(2, held());
        assertEquals(1, player.m_150109_().getItem(1).m_41613_());
        assertSame(PotionsItemRegister.BottledWater.get(), player.m_150109_().getItem(1).m_41720_());
        // A miss, lava, and protected water leave the bottles as they were.
        level.protectedPositions.add(water);
        // null stands for looking at no block; water comes last because it is now protected.
        for (BlockPos pos : new BlockPos[] {null, lava, water}) {
            player.lookingAt = pos;
            assertEquals(InteractionResult.PASS, player.useItem(InteractionHand.MAIN_HAND));
            assertEquals(2, held());
        }
        assertEquals(1, player.m_150109_().getItem(1).m_41613_());
    }

    @Test
    void luckDecaysOneLevel() {
        // Luck at level 1 for only 2 ticks, so it runs out after two level ticks.
        player.m_7292_(new MobEffectInstance(EffectsRegister.LUCK_EFFECT.get(), 2, 1));
        tick(2);
        // When it runs out, luck comes back one level lower, at level 0, for a fresh 6000 ticks,
        // and attribute f_22286_ reads 0.5.
        assertEquals(0, effect(EffectsRegister.LUCK_EFFECT).m_19564_());
        assertEquals(6000, effect(EffectsRegister.LUCK_EFFECT).getDuration());
        assertEquals(0.5, player.getAttributeValue(Attributes.f_22286_), 1e-6);
        // Once the level 0 effect runs out nothing replaces it, and the attribute falls back to 0.
        tick(6000);
        assertNull(effect(EffectsRegister.LUCK_EFFECT));
        assertEquals(0, player.getAttributeValue(Attributes.f_22286_), 1e-6);
    }
}
