/*
 * Tests behaviour seen on the client and by blocks. Armour tooltips show set lines only to the
 * local player wearing a matching set, and only in a client level. Armour pieces render through
 * GeckoLib renderers that are cached per item and read their model and texture paths from the
 * item. JEI info entries are added in a fixed order after those of the mod the entries' own keys
 * name. Hellstone burns what steps on it and changes when broken, and several blocks copy the
 * properties of a vanilla source block.
 */
package com.zaldator.terra_equipment;

import com.zaldator.terra_equipment.item.armor.CustomArmorItem;
import com.zaldator.terra_equipment.register.BlockRegister;
import com.zaldator.terra_equipment.register.ModArmorMaterials;
import com.zaldator.terra_equipment.register.PotionsItemRegister;
import com.zaldator.terra_equipment.register.SwordItemRegister;
import mezz.jei.library.load.registration.RecipeRegistration;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.RegistryObject;
import org.confluence.mod.integration.jei.ModJeiPlugin;
import org.confluence.mod.item.ModItems;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

import java.util.ArrayList;
import java.util.List;

import static com.zaldator.terra_equipment.register.ArmorItemRegister.*;
import static org.junit.jupiter.api.Assertions.*;

class ClientAndBlockTest extends ModTestBase {
    private static List<String> tooltip(RegistryObject<Item> piece, Level level) {
        List<Component> lines = new ArrayList<>();
        piece.get().m_7373_(new ItemStack(piece.get()), level, lines, TooltipFlag.NORMAL);
        // Translation keys are compared instead of translated text, so lang files don't affect
        // these checks; every line has to be a MutableComponent for the cast.
        return lines.stream().map(line -> ((MutableComponent) line).getKey()).toList();
    }

    @Test
    void armourTooltipsShowSetLinesToTheLocalPlayer() {
        ClientLevel client = new ClientLevel();
        LocalPlayer local = new LocalPlayer(client);
        wear(local, COPPER_HELMET, COPPER_CHESTPLATE, COPPER_LEGGINGS, COPPER_BOOTS);
        try {
            // A full copper set is worn, yet no set lines appear while the client has no local
            // player.
            assertEquals(List.of(), tooltip(COPPER_HELMET, client));
            // Makes local the client's player; the finally block clears it so other tests start
            // without one.
            Minecraft.m_91087_().f_91074_ = local;
            assertEquals(List.of("tooltip.terra_equipment.suit.text", "tooltip.terra_equipment.copper_armor_materials.suit_text"),
                tooltip(COPPER_HELMET, client));
            // The same piece in the server level shows nothing, so set lines need a client level.
            assertEquals(List.of(), tooltip(COPPER_HELMET, level));
            // A tin piece shows no copper set lines, even to someone wearing a full copper set.
            assertEquals(List.of(), tooltip(TIN_HELMET, client));

            wear(local, COBALT_MASK, COBALT_CHESTPLATE, COBALT_LEGGINGS, COBALT_BOOTS);
            List<String> mask = List.of("tooltip.terra_equipment.suit.text", "tooltip.terra_equipment.cobalt_mask_material.suit_text");
            // With the mask set, both the chestplate and the mask itself show the mask material's
            // line.
            assertEquals(mask, tooltip(COBALT_CHESTPLATE, client));
            assertEquals(mask, tooltip(COBALT_MASK, client));
            // The 3-piece set under a head piece of another set shows no set lines.
            wear(local, COPPER_HELMET);
            assertEquals(List.of(), tooltip(COBALT_CHESTPLATE, client));
            assertEquals(List.of(), tooltip(COBALT_MASK, client));
        } finally {
            Minecraft.m_91087_().f_91074_ = null;
        }
    }

    private GeoArmorRenderer<?> armourModel(Item piece, EquipmentSlot slot) {
        ItemStack stack = new ItemStack(piece);
        // Asks the item's client extensions for the armour model, with a default model as the
        // base. The result must be a GeckoLib renderer already set to this stack and slot.
        HumanoidModel<?> model = IClientItemExtensions.of(stack).getHumanoidArmorModel(player, stack, slot, new HumanoidModel<>());
        GeoArmorRenderer<?> renderer = assertInstanceOf(GeoArmorRenderer.class, model);
        assertSame(stack, renderer.getCurrentStack());
        assertSame(slot, renderer.getCurrentSlot());
        return renderer;
    }

    @Test
    void armourRenderedWithGeckoLibOnItsPaths() {
        GeoArmorRenderer<?> copper = armourModel(COPPER_HELMET.get(), EquipmentSlot.HEAD);
        assertEquals("terra_equipment:geo/item/armor/copper_armor.geo.json", copper.getModelResource().toString());
        assertEquals("terra_equipment:textures/item/armor/copper_armor.png", copper.getTextureResource().toString());
        // A second request for the same item returns the very same renderer object.
        assertSame(copper, armourModel(COPPER_HELMET.get(), EquipmentSlot.HEAD));
        assertSame(player, copper.getCurrentEntity());
        // The renderer uses the item's own animatable cache.
        assertSame(((GeoItem) COPPER_HELMET.get()).getAnimatableInstanceCache(), copper.getAnimatableCache());

        GeoArmorRenderer<?> cobalt = armourModel(COBALT_MASK.get(), EquipmentSlot.HEAD);
        // The mask uses the cobalt armour texture path, not a path named after the mask.
        assertEquals("terra_equipment:textures/item/armor/cobalt_armor.png", cobalt.getTextureResource().toString());
        assertSame(cobalt, armourModel(COBALT_MASK.get(), EquipmentSlot.HEAD));

        // No piece in ArmorItemRegister has empty paths, so one is made here.
        Item blank = new CustomArmorItem("", "", ModArmorMaterials.COPPER_ARMOR_MATERIALS, ArmorItem.Type.BOOTS, new Item.Properties());
        GeoArmorRenderer<?> empty = armourModel(blank, EquipmentSlot.FEET);
        // Empty paths fall back to an empty model and texture in the same folders.
        assertEquals("terra_equipment:geo/item/armor/empty.geo.json", empty.getModelResource().toString());
        assertEquals("terra_equipment:textures/item/armor/empty.png", empty.getTextureResource().toString());
    }

    @Test
    void jeiInfoAddedAfterConfluencesOwn() {
        // Runs the JEI plugin's registration and collects every info entry in order.
        List<RecipeRegistration.InfoEntry> entries = RecipeRegistration.run(new ModJeiPlugin()).getInfoEntries();
        // Confluence's two entries come first and this mod's three follow.
        assertEquals(List.of(ModItems.LIFE_CRYSTAL.get(), ModItems.MANA_STAR.get(), SwordItemRegister.SPEAR.get(),
                SwordItemRegister.STORM_SPEAR.get(), PotionsItemRegister.BottledWater.get()),
            entries.stream().map(e -> e.stack().m_41720_()).toList());
        // Indices 2 to 4 are this mod's entries; only the first line of each is checked.
        List<MutableComponent> ours = entries.subList(2, 5).stream().map(e -> (MutableComponent) e.lines().get(0)).toList();
        assertEquals(List.of("item.confluence.spear.info", "item.confluence.storm_spear.info", "item.confluence.bottled_water.info"),
            ours.stream().map(MutableComponent::getKey).toList());
        ours.forEach(line -> assertNotEquals(line.getKey(), line.getString()));  // translated by the lang file
    }

    @Test
    void hellstoneBurnsAndLeavesLava() {
        BlockPos pos = new BlockPos(0, -1, 0);
        level.m_46597_(pos, BlockRegister.HELLSTONE.get().m_49966_());
        // Stepping on it deals damage, leaving health at 17.5, and sets 60 ticks of fire.
        player.stepOn(pos);
        assertEquals(17.5F, player.m_21223_());
        assertEquals(60, player.m_20094_());
        // A non-living entity on it is left alone.
        AbstractArrow arrow = new net.minecraft.world.entity.projectile.Arrow(level);
        BlockRegister.HELLSTONE.get().m_141947_(level, pos, level.getBlockState(pos), arrow);
        assertEquals(0, arrow.m_20094_());

        player.destroyBlock(pos);
        // Broken outside creative, the hellstone leaves Blocks.f_49991_ in its place.
        assertSame(Blocks.f_49991_, level.getBlockState(pos).getBlock());

        level.m_46597_(pos, BlockRegister.HELLSTONE.get().m_49966_());
        player.setCreative(true);
        player.destroyBlock(pos);
        // In creative the same break leaves air.
        assertTrue(level.getBlockState(pos).isAir());

        ClientLevel client = new ClientLevel();
        client.m_46597_(pos, BlockRegister.HELLSTONE.get().m_49966_());
        new LocalPlayer(client).destroyBlock(pos);
        // A client player breaking it in a client level leaves air too, so the replacement is not
        // made on the client.
        assertTrue(client.getBlockState(pos).isAir());
    }

    private static void assertCopies(Block source, RegistryObject<Block> block) {
        // The block id is the failure message, so a failing check names the block.
        assertEquals(source.defaultDestroyTime(), block.get().defaultDestroyTime(), block.getId().toString());
        assertEquals(source.m_7325_(), block.get().m_7325_(), block.getId().toString());
        assertSame(source.defaultMapColor(), block.get().defaultMapColor(), block.getId().toString());
    }

    @Test
    void blocksCopyTheirSourceProperties() {
        assertCopies(Blocks.f_152505_, BlockRegister.TIN_ORE);
        assertCopies(Blocks.f_49996_, BlockRegister.SILVER_ORE);
        assertCopies(Blocks.f_50722_, BlockRegister.DEEPSLATE_COBALT_ORE);
        assertCopies(Blocks.f_50090_, BlockRegister.PLATINUM_BLOCK);
        Block hellstone = BlockRegister.HELLSTONE.get();
        // Hellstone's values are set directly instead of copied: hardness 12, resistance 1200,
        // light 10, and it needs the correct tool to drop.
        assertEquals(12.0F, hellstone.defaultDestroyTime());
        assertEquals(1200.0F, hellstone.m_7325_());
        assertEquals(10, hellstone.m_49966_().getLightEmission());
        assertTrue(hellstone.m_49966_().requiresCorrectToolForDrops());
        // An input of 300 gives 1500.
        assertEquals(1500.0F, BlockRegister.getObsidianBasedExplosionResistance(300));
    }
}
