/*
 * Head piece that adds magic damage and critical chance, plus a flat max-mana bonus on other mods'
 * attributes when those mods are loaded. It also adds set text to its tooltip and draws through a
 * GeckoLib armor renderer. m_7167_ copies the parent's modifiers and adds bonuses only when the
 * slot matches this item's Type and that Type is HELMET. The tooltip checks the client player's
 * worn equipment each time it is shown. The stored model and texture paths are read when the
 * client renderer is first built.
 */
package com.zaldator.terra_equipment.item.armor.up;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.zaldator.terra_equipment.item.TEArmorItem;
import com.zaldator.terra_equipment.item.armor.GenericArmorModel;
import com.zaldator.terra_equipment.item.armor.GenericArmorRenderer;
import com.zaldator.terra_equipment.register.ArmorItemRegister;
import com.zaldator.terra_equipment.register.ModArmorMaterials;
import com.zaldator.terra_equipment.util.ArmorSetManager;
import com.zaldator.terra_equipment.util.ClientUtil;

import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;

import org.confluence.mod.misc.ModAttributes;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class CobaltHat extends TEArmorItem {

    protected final String modelPath;
    protected final String texturePath;
    /**
     * Looks this item up in a BuiltInRegistries registry and returns a string from its key, which
     * names each modifier built below.
     */
    protected String getTooltipItemName(){
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }


    /**
     * Returns the parent's modifiers unchanged unless the slot matches this item's Type and that
     * Type is HELMET.
     */
    @Override
    public @NotNull Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot pEquipmentSlot) {
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // Copying the parent's modifiers first keeps the inherited values in place beside the
        // bonuses.
        builder.putAll(super.m_7167_(pEquipmentSlot));

        if(pEquipmentSlot == this.f_265916_.m_266308_()){
            if(this.f_265916_ == Type.HELMET){

                // Magic damage is scaled by 1.10 on the final value, so a base of 10 becomes 11.
                builder.put(ModAttributes.getMagicDamage(), new AttributeModifier(UUID.fromString("BE9EC5F0-38BB-1669-F053-C3EDBE5238AD"),getTooltipItemName(), 0.10, AttributeModifier.Operation.MULTIPLY_TOTAL));

                    // Critical chance gets a flat 0.09 added; it shares the UUID above without
                    // clashing because the attribute differs.
                    builder.put(ModAttributes.getCriticalChance(), new AttributeModifier(UUID.fromString("BE9EC5F0-38BB-1669-F053-C3EDBE5238AD"),getTooltipItemName(), 0.09, AttributeModifier.Operation.ADDITION));

                // Each mana bonus is added only if its mod is loaded, so with neither mod present
                // the helmet keeps just the two bonuses above.
                if (ModList.get().isLoaded("irons_spellbooks")){
                    // The attribute is looked up by ID on every call; requireNonNull makes a
                    // failed lookup throw a NullPointerException here instead of putting a null
                    // key into the map.
                    builder.put(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("irons_spellbooks", "max_mana"))), new AttributeModifier(UUID.fromString("10D352E2-4459-A232-1A80-167C92FB3606"),getTooltipItemName(), 40.0D, AttributeModifier.Operation.ADDITION));
                }

                // Same pattern for the second mod: a flat 40 on its mana attribute, under its own
                // UUID.
                if (ModList.get().isLoaded("ars_nouveau")){
                    builder.put(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("ars_nouveau", "ars_nouveau.perk.max_mana"))), new AttributeModifier(UUID.fromString("3E041179-62BE-B92D-C1D9-A148D225F5CA"),getTooltipItemName(), 40.0D, AttributeModifier.Operation.ADDITION));
                }
            }
        }

        // Builds a new immutable map on each call.
        return builder.build();
    }

    //Add Tooltips
    @Override
    public void m_7373_(@NotNull ItemStack pStack, @Nullable Level pLevel, @NotNull List<Component> pTooltipComponents, @NotNull TooltipFlag pIsAdvanced) {
        // Parent lines go first, and the set lines are appended after them.
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
        // Only a ModArmorMaterials material reaches the set check, yet that check is given the
        // fixed COBALT_ARMOR_MATERIALS constant rather than this item's material.
        if (this.f_40379_ instanceof ModArmorMaterials mat) {
            if (pLevel != null) {
                if (pLevel.f_46443_) {
                    // Set text follows what the local player wears, not the hovered stack; with no
                    // player the method ends after the parent's lines.
                    final Player player = ClientUtil.getClientSidePlayer();
                    if (player == null) return;

                    if (ArmorSetManager.is3FullSet(player, ModArmorMaterials.COBALT_ARMOR_MATERIALS)) {
                        // Only a matching hat in the HEAD slot adds the yellow header and the
                        // hat-specific blue line; a set topped by another head item adds nothing
                        // here.
                        if (player.m_6844_(EquipmentSlot.HEAD).m_150930_(ArmorItemRegister.COBALT_HAT.get())) {
                            pTooltipComponents.add(Component.m_237115_("tooltip.terra_equipment.suit.text").m_130940_(ChatFormatting.YELLOW));
                            pTooltipComponents.add(Component.m_237115_("tooltip.terra_equipment.cobalt_hat_material.suit_text").m_130940_(ChatFormatting.BLUE));
                        }
                    }
                }
            }
        }
    }

    /**
     * Material, Type and properties go to the parent; the two paths are kept for the client
     * renderer.
     */
    public CobaltHat(String modelPath, String texturePath, ArmorMaterial pMaterial, Type pType, Properties pProperties) {
        super(pMaterial, pType, pProperties);
        this.modelPath = modelPath;
        this.texturePath = texturePath;
    }

    /**
     * Supplies one client extension whose renderer is shared by every wearer of this item.
     */
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            private GeoArmorRenderer<TEArmorItem> renderer;

            @Override
            public @NotNull HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
                // Renderer is created lazily on first use
                if (this.renderer == null)
                    this.renderer = new GenericArmorRenderer(new GenericArmorModel(modelPath, texturePath));

                // The shared renderer is re-prepared on every call with the current wearer, stack,
                // slot and original model, so it never draws with an earlier caller's state.
                this.renderer.prepForRender(livingEntity, itemStack, equipmentSlot, original);
                return this.renderer;
            }
        });
    }
}
