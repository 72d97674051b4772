/*
 * Head piece that boosts ranged damage and critical chance, adds set text to its tooltip when the
 * player wears a qualifying set, and draws through a GeckoLib armor renderer. m_7167_ starts from
 * the parent's modifiers and adds its two bonuses only when the slot matches this item's Type and
 * that Type is HELMET. The tooltip reads the client player's worn equipment each time it is shown.
 * The model and texture paths set in the constructor are read when the renderer is first built.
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
import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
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

import org.confluence.mod.misc.ModAttributes;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class CobaltMask extends TEArmorItem {

    protected final String modelPath;
    protected final String texturePath;
    /**
     * Returns a string from this item's key in a BuiltInRegistries registry; it names both
     * modifiers added below.
     */
    protected String getTooltipItemName(){
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }


    /**
     * Returns just the parent's modifiers for any slot or Type that fails the two checks below.
     */
    @Override
    public @NotNull Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot pEquipmentSlot) {
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // Parent modifiers are copied first so the bonuses add to them.
        builder.putAll(super.m_7167_(pEquipmentSlot));

        // The slot must match this item's Type and the Type must be HELMET; both checks are needed
        // before the bonuses apply.
        if(pEquipmentSlot == this.f_265916_.m_266308_()){
            if(this.f_265916_ == Type.HELMET){
                // Ranged damage is a total multiplier of 1.10; critical chance is raised by a
                // flat 0.10, as the other pieces add it.
                builder.put(ModAttributes.getRangedDamage(), new AttributeModifier(UUID.fromString("BE9EC5F0-38BB-1669-F053-C3EDBE5238AD"),getTooltipItemName(), 0.10, AttributeModifier.Operation.MULTIPLY_TOTAL));
                // Both bonuses use one UUID without clashing because they target different
                // attributes.
                builder.put(ModAttributes.getCriticalChance(), new AttributeModifier(UUID.fromString("BE9EC5F0-38BB-1669-F053-C3EDBE5238AD"),getTooltipItemName(), 0.10, AttributeModifier.Operation.ADDITION));
            }
        }
        // A new immutable map is built on each call.
        return builder.build();
    }

    //Add Tooltips
    @Override
    public void m_7373_(@NotNull ItemStack pStack, @Nullable Level pLevel, @NotNull List<Component> pTooltipComponents, @NotNull TooltipFlag pIsAdvanced) {
        // Parent lines first; set lines are appended after them.
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
        // The material only gates this branch; the set check below is given the fixed
        // COBALT_ARMOR_MATERIALS constant.
        if (this.f_40379_ instanceof ModArmorMaterials mat) {
            if (pLevel != null) {
                if (pLevel.f_46443_) {
                    // Reads the local player rather than the stack's holder; with no player the
                    // method stops after the parent's lines.
                    final Player player = ClientUtil.getClientSidePlayer();
                    if (player == null) return;

                    if (ArmorSetManager.is3FullSet(player, ModArmorMaterials.COBALT_ARMOR_MATERIALS)) {
                        // Only a matching mask in the HEAD slot adds the yellow header and the
                        // mask-specific blue line.
                        if(player.m_6844_(EquipmentSlot.HEAD).m_150930_(ArmorItemRegister.COBALT_MASK.get())) {
                            pTooltipComponents.add(Component.m_237115_("tooltip.terra_equipment.suit.text").m_130940_(ChatFormatting.YELLOW));
                            pTooltipComponents.add(Component.m_237115_("tooltip.terra_equipment.cobalt_mask_material.suit_text").m_130940_(ChatFormatting.BLUE));
                        }
                    }
                }
            }
        }
    }

    /**
     * Passes material, Type and properties to the parent and keeps the two paths for the renderer.
     */
    public CobaltMask(String modelPath, String texturePath, ArmorMaterial pMaterial, Type pType, Properties pProperties) {
        super(pMaterial, pType, pProperties);
        this.modelPath = modelPath;
        this.texturePath = texturePath;
    }

    /**
     * One client extension per item, with one renderer shared by every wearer.
     */
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            private GeoArmorRenderer<TEArmorItem> renderer;

            @Override
            public @NotNull HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
                // Renderer is created lazily on first use
                if (this.renderer == null)
                    this.renderer = new GenericArmorRenderer(new GenericArmorModel(modelPath, texturePath));

                // Each call re-prepares the shared renderer with the current wearer, stack, slot
                // and original model before returning it.
                this.renderer.prepForRender(livingEntity, itemStack, equipmentSlot, original);
                return this.renderer;
            }
        });
    }
}
