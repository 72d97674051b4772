/*
 * Checks that the mod's common config is written with its defaults, that edited values reach bows
 * and arrows, that out-of-range values are clamped, and that each register holds and registers the
 * entries it should. withEdited and the first test both rewrite the one config file on disk,
 * reload TEConfig.SPEC from it, and in a finally block put back the original text and reload
 * again. This leaves later tests with the file and loaded values they started with.
 * firedArrowDamage uses the inherited player and level to draw and fire a real bow, so config
 * values are checked through the item's own use path and not only by reading them.
 */
package com.zaldator.terra_equipment;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.zaldator.terra_equipment.config.TEConfig;
import com.zaldator.terra_equipment.effect.beneficial.LuckEffect;
import com.zaldator.terra_equipment.item.BaseAxeItem;
import com.zaldator.terra_equipment.item.BaseHoeItem;
import com.zaldator.terra_equipment.item.BasePickaxeItem;
import com.zaldator.terra_equipment.item.BaseShovelItem;
import com.zaldator.terra_equipment.item.BaseTerraBowItem;
import com.zaldator.terra_equipment.loot.ModLootModifiers;
import com.zaldator.terra_equipment.register.BowItemRegister;
import com.zaldator.terra_equipment.register.EffectsRegister;
import com.zaldator.terra_equipment.register.PotionsItemRegister;
import com.zaldator.terra_equipment.register.SwordItemRegister;
import com.zaldator.terra_equipment.register.TabRegister;
import com.zaldator.terra_equipment.register.tool.AxeItemRegister;
import com.zaldator.terra_equipment.register.tool.HoeItems;
import com.zaldator.terra_equipment.register.tool.PickaxeAxeItemRegister;
import com.zaldator.terra_equipment.register.tool.PickaxeItemRegister;
import com.zaldator.terra_equipment.register.tool.ShovelItems;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;

class ConfigAndRegistryTest extends ModTestBase {
    /**
     * Shared by withEdited and configWrittenWithDefaultsAndEditsRead; both overwrite it, so each
     * must restore the saved text before returning.
     */
    private static final Path FILE = StandInLoader.gameDir().resolve("config/terra_equipment-common.toml");

    /** Rewrites the given keys in the config file, loads it as the loader does, runs the check, then restores. */
    private static void withEdited(Map<String, String> edits, Runnable check) throws Exception {
        String original = Files.readString(FILE);
        try {
            String text = original;
            for (Map.Entry<String, String> edit : edits.entrySet())
                text = text.replaceAll("(?m)^(\\s*)" + edit.getKey() + "\\s*=.*$", "$1" + edit.getKey() + " = " + edit.getValue());
            Files.writeString(FILE, text);
            // Reloading the spec is what moves the edited numbers into the ConfigValue objects;
            // without it the check would still see the old values.
            TEConfig.SPEC.load(FILE);
            check.run();
        } finally {
            Files.writeString(FILE, original);
            TEConfig.SPEC.load(FILE);
        }
    }

    private double firedArrowDamage(RegistryObject<Item> bow) {
        player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(bow.get()));
        // Inventory slot 1 gets an 8-item stack before the bow is used.
        player.m_150109_().items.set(1, new ItemStack(Items.f_42412_, 8));
        player.useItem(InteractionHand.MAIN_HAND);
        // The use is held for 25 ticks before the level is searched for an arrow.
        for (int i = 0; i < 25; i++) player.tickUse();
        // reduce((first, last) -> last) keeps the last arrow in stream order, so an arrow left
        // over from earlier does not decide the result. orElseThrow fails the test when no arrow
        // exists.
        return level.getEntities().stream().filter(e -> e instanceof AbstractArrow)
            .mapToDouble(e -> ((AbstractArrow) e).m_36789_()).reduce((first, last) -> last).orElseThrow();
    }

    @Test
    void configWrittenWithDefaultsAndEditsRead() throws Exception {
        String original = Files.readString(FILE);
        try {
            // With the file deleted, loading the spec has to create it, so the loop below sees
            // only values written from defaults.
            Files.delete(FILE);
            TEConfig.SPEC.load(FILE);
            try (CommentedFileConfig file = CommentedFileConfig.of(FILE)) {
                file.load();
                int values = 0;
                // Every public static ConfigValue on TEConfig must sit under the "base" section
                // and hold its default in the written file. The dotted path is used as the failure
                // message.
                for (Field field : TEConfig.class.getFields())
                    if (field.get(null) instanceof ForgeConfigSpec.ConfigValue<?> value) {
                        assertEquals("base", value.getPath().get(0));
                        assertEquals(value.getDefault(), file.get(value.getPath()), String.join(".", value.getPath()));
                        values++;
                    }
                // Together these two checks pin the file to exactly the declared values: one
                // top-level section, and as many entries in it as ConfigValue fields were counted.
                assertEquals(Set.of("base"), file.valueMap().keySet());
                assertEquals(values, file.<Config>get("base").size());
            }
        } finally {
            Files.writeString(FILE, original);
            TEConfig.SPEC.load(FILE);
        }
        // Copper becomes 10 and tin becomes 7.5. The copper arrow and the tin bow's real damage
        // must both follow the loaded config.
        withEdited(Map.of("copper_bow", "10", "tin_bow", "7.5"), () -> {
            assertEquals(10.0, TEConfig.copper_bow.get());
            assertEquals(10.0, firedArrowDamage(BowItemRegister.COPPER_BOW));
            assertEquals(7.5F, ((BaseTerraBowItem) BowItemRegister.TIN_BOW.get()).getRealDamage());
        });
        // After the restore the same bow fires at 3.0 again, so arrow damage follows whatever
        // config is currently loaded.
        assertEquals(3.0, firedArrowDamage(BowItemRegister.COPPER_BOW));
    }

    @Test
    void configValuesOutOfRangeAreClamped() throws Exception {
        // Each value is below its range. The loaded results show the lower bounds: -5 becomes 0
        // for the bow, 0 becomes 1 for the armour value, and -3 becomes 1 for the potion count.
        withEdited(Map.of("copper_bow", "-5", "orichalcum_armor_materials", "0", "infinite_potion_number", "-3"), () -> {
            assertEquals(0.0, TEConfig.copper_bow.get());
            assertEquals(1.0, TEConfig.orichalcum_armor_materials.get());
            assertEquals(1.0, TEConfig.infinite_potion_number.get());
            // A single buff potion now counts as an infinite stack and glints.
            assertTrue(new ItemStack(PotionsItemRegister.ArcheryPotion.get(), 1).hasFoil());
        });
        // Once the restore brings the potion count back to 64, a one-item stack is below the
        // threshold and loses its glint.
        assertEquals(64.0, TEConfig.infinite_potion_number.get());
        assertFalse(new ItemStack(PotionsItemRegister.ArcheryPotion.get(), 1).hasFoil());
    }

    @Test
    void creativeTabListsTheModsItems() {
        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(TerraEquipment.prefix("terra_equipment_tab"));
        List<Item> shown = tab.getDisplayItems().stream().map(ItemStack::m_41720_).toList();
        // The expected set is every registered item whose id namespace is MODID.
        Set<Item> modItems = BuiltInRegistries.f_257033_.keySet().stream().filter(id -> id.getNamespace().equals(TerraEquipment.MODID))
            .map(BuiltInRegistries.f_257033_::get).collect(Collectors.toSet());
        // The size check catches duplicate tab entries, which Set.copyOf on the next line would
        // collapse away.
        assertEquals(modItems.size(), shown.size());
        assertEquals(modItems, Set.copyOf(shown));
        assertSame(SwordItemRegister.COPPER_SHORT_SWORD.get(), tab.m_40787_().m_41720_());
    }

    /**
     * Checks three things: the exact entry count, that each entry is the same instance Forge's
     * item registry holds under its id, and that each entry is of the given class. The id is the
     * failure message.
     */
    private static void assertRegistered(List<RegistryObject<Item>> list, int size, Class<?> type) {
        assertEquals(size, list.size());
        for (RegistryObject<Item> entry : list) {
            assertSame(entry.get(), ForgeRegistries.ITEMS.getValue(entry.getId()));
            assertInstanceOf(type, entry.get(), entry.getId().toString());
        }
    }

    @Test
    void registersHoldAndRegisterWhatTheirCallersName() {
        assertRegistered(BowItemRegister.BOW_ITEMS, 17, BaseTerraBowItem.class);
        assertRegistered(PickaxeItemRegister.PICKAXE_ITEMS, 22, BasePickaxeItem.class);
        assertRegistered(AxeItemRegister.AXE_ITEMS, 22, BaseAxeItem.class);
        assertRegistered(ShovelItems.SHOVEL_ITEMS, 22, BaseShovelItem.class);
        assertRegistered(HoeItems.HOE_ITEMS, 22, BaseHoeItem.class);
        // The pickaxe-axe list holds one entry, and it must be a BasePickaxeItem.
        assertRegistered(PickaxeAxeItemRegister.PICKAXE_AXE_ITEMS, 1, BasePickaxeItem.class);
        assertEquals(TerraEquipment.prefix("molten_fury"), BowItemRegister.MOLTEN_FURY.getId());
        // Each bow's registry name is the config key its damage is read from.
        for (RegistryObject<Item> bow : BowItemRegister.BOW_ITEMS)
            assertDoesNotThrow(() -> TEConfig.class.getField(bow.getId().m_135815_()), bow.getId().toString());

        // There are 28 effect entries, each the same instance as MOB_EFFECTS holds under its id.
        assertEquals(28, EffectsRegister.INOEFFECT.getEntries().size());
        EffectsRegister.INOEFFECT.getEntries().forEach(e -> assertSame(e.get(), ForgeRegistries.MOB_EFFECTS.getValue(e.getId())));
        assertInstanceOf(LuckEffect.class, EffectsRegister.LUCK_EFFECT.get());
        assertSame(TabRegister.TERRA_EQUIPMENT_TAB.get(), BuiltInRegistries.CREATIVE_MODE_TAB.get(TerraEquipment.prefix("terra_equipment_tab")));
        assertEquals("itemGroup.terra_equipment", ((MutableComponent) TabRegister.TERRA_EQUIPMENT_TAB.get().getDisplayName()).getKey());
        // The loot modifier serializer register must have no entries.
        assertTrue(ModLootModifiers.LOOT_MODIFIER_SERIALIZERS.getEntries().isEmpty());
    }
}
