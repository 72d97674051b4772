/*
 * Defines the Mythril hat, an armor item that adds ranged damage and critical chance when worn in
 * its own slot, shows set-bonus tooltip lines, and renders through a GeckoLib renderer. m_7167_
 * extends the parent's modifier map for the queried slot. The tooltip method checks on the client
 * for a three-piece Mythril set with this hat on the head. initializeClient builds the renderer
 * from the paths the constructor stores.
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
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import org.confluence.mod.misc.ModAttributes;
import org.jetbrains.annotations.NotNull;

import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class MythrilHat extends TEArmorItem {

    protected final String modelPath;
    protected final String texturePath;

    /**
     * Looks this item up in BuiltInRegistries.f_257033_ and returns m_135815_; the string only
     * names the modifiers below.
     */
    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    };
    @Override
    public @NotNull Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot pEquipmentSlot) {
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();

        // Parent modifiers are always kept, so slots other than this piece's own return the parent
        // map unchanged.
        builder.putAll(super.m_7167_(pEquipmentSlot));

        // Bonuses are added only for the slot this piece's type maps to, and only if that type is
        // HELMET.
        if (pEquipmentSlot == this.f_265916_.m_266308_() ) {

            // Ranged damage is multiplied by 1.12, so 10 becomes 11.2, and 0.07 is added to
            // critical chance. The UUID matches the helmet UUID in the other Mythril head items,
            // and only one of them can occupy the head slot.
            if(this.f_265916_ == ArmorItem.Type.HELMET){
                builder.put(ModAttributes.getRangedDamage(), new AttributeModifier(UUID.fromString("BE9EC5F0-38BB-1669-F053-C3EDBE5238AD"),
                        getTooltipItemName(), 0.12, AttributeModifier.Operation.MULTIPLY_TOTAL));
                builder.put(ModAttributes.getCriticalChance(), new AttributeModifier(UUID.fromString("BE9EC5F0-38BB-1669-F053-C3EDBE5238AD"),
                        getTooltipItemName(), 0.07, AttributeModifier.Operation.ADDITION));
            }
        }
        return builder.build();
    }

    /**
     * Parent tooltip lines come first. Nothing more is added when pLevel is null, pLevel.f_46443_
     * is false, or no client player exists.
     */
    public void m_7373_(ItemStack pStack, Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);

        //检查材料
        if (this.f_40379_ instanceof ModArmorMaterials mat) {

            if (pLevel != null && pLevel.f_46443_) {
                Player player = ClientUtil.getClientSidePlayer();
                if(player == null){
                    return;
                }

                // Checks the fixed MYTHRIL_ARMOR_MATERIALS rather than this item's own material;
                // the material check above only decides whether this block runs.
                if(ArmorSetManager.is3FullSet(player,ModArmorMaterials.MYTHRIL_ARMOR_MATERIALS)){
                    // Lines appear only if the head-slot stack is MYTHRIL_HAT, so a full set worn
                    // with another head item shows nothing from this hat.
                    if(player.m_6844_(EquipmentSlot.HEAD).m_150930_(ArmorItemRegister.MYTHRIL_HAT.get())){
                        pTooltipComponents.add(Component.m_237115_("tooltip.terra_equipment.suit.text").m_130940_(ChatFormatting.YELLOW));
                        pTooltipComponents.add(Component.m_237115_("tooltip.terra_equipment.mythril_hat_material.suit_text").m_130940_(ChatFormatting.BLUE));
                    }
                }

            }
        }

    }


    /**
     * The paths are kept for the renderer; material, type and properties go to TEArmorItem.
     */
    public MythrilHat(String modelPath, String texturePath, ArmorMaterial pMaterial, Type pType, Properties pProperties) {
        super(pMaterial, pType, pProperties);
        this.modelPath = modelPath;
        this.texturePath = texturePath;
    }
    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        // The anonymous extensions object holds its own renderer, created on first use and then
        // reused.
        consumer.accept(new IClientItemExtensions() {
            private GeoArmorRenderer<TEArmorItem> renderer;

            @Override
            public @NotNull HumanoidModel<?> getHumanoidArmorModel(LivingEntity entityLiving, ItemStack itemStack,
                                                                   EquipmentSlot armorSlot, HumanoidModel<?> original) {
                if (this.renderer == null)
                    this.renderer = new GenericArmorRenderer<>(new GenericArmorModel<>(modelPath, texturePath));

                // Called on every request so the reused renderer reflects the current entity,
                // stack and slot before it is returned as the model.
                this.renderer.prepForRender(entityLiving, itemStack, armorSlot, original);

                return this.renderer;
            }

        });
    }
}
