/*
 * Defines a palladium mask whose helmet slot scales Attributes.f_22281_ and Attributes.f_22283_ by
 * 1.12 each. Its tooltip shows mask set text when the local player has a full palladium set with
 * this mask worn, and it renders through a lazily built GeckoLib armor renderer. The attribute
 * method and the tooltip both take the parent's data first and then add this piece's extras.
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
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import org.jetbrains.annotations.NotNull;

import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class PalladiumMask extends TEArmorItem {
    /**
     * Resource paths used when the client renderer is first built.
     */
    protected final String modelPath;
    protected final String texturePath;

    /**
     * Name string attached to each modifier below, taken from the item's BuiltInRegistries entry.
     */
    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }

    @Override
    public @NotNull Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        var builder = ImmutableMultimap.<Attribute, AttributeModifier>builder();
        // Keeps the parent's modifiers for the requested slot; the two bonuses are appended only
        // when that slot is this piece's own and the piece is a helmet.
        builder.putAll(super.m_7167_(slot));
        if (slot == this.f_265916_.m_266308_()) {
            if (f_265916_ == ArmorItem.Type.HELMET) {
                // MULTIPLY_TOTAL 0.12 multiplies the attribute's final value by 1.12, so 5.0
                // becomes 5.6. Both modifiers use the helmet UUID shared with the other two head
                // classes.
                builder.put(Attributes.f_22281_,
                        new AttributeModifier(UUID.fromString("BE9EC5F0-38BB-1669-F053-C3EDBE5238AD"), this.getTooltipItemName(), 0.12,
                                AttributeModifier.Operation.MULTIPLY_TOTAL));
                builder.put(Attributes.f_22283_,
                        new AttributeModifier(UUID.fromString("BE9EC5F0-38BB-1669-F053-C3EDBE5238AD"), this.getTooltipItemName(), 0.12,
                                AttributeModifier.Operation.MULTIPLY_TOTAL));
            }
        }
        return builder.build();
    }

    @Override
    public void m_7373_(ItemStack pStack, Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
        // Set text requires a ModArmorMaterials material and a level whose f_46443_ flag is set;
        // otherwise only the parent's tooltip lines remain.
        if (this.f_40379_ instanceof ModArmorMaterials mat) {
            if (pLevel != null && pLevel.f_46443_) {
                Player player = ClientUtil.getClientSidePlayer();
                if (player == null) {
                    // With no client player there is no armor to inspect, so the method returns
                    // with just the parent's lines.
                    return;
                }
                // Both conditions must hold: ArmorSetManager must report a full
                // PALLADIUM_ARMOR_MATERIALS set, and PALLADIUM_MASK must be in the head slot. The
                // yellow heading is then added before the blue mask line.
                if (ArmorSetManager.is3FullSet(player, ModArmorMaterials.PALLADIUM_ARMOR_MATERIALS) &&
                        player.m_6844_(EquipmentSlot.HEAD).m_150930_(ArmorItemRegister.PALLADIUM_MASK.get())) {
                    pTooltipComponents.add(Component.m_237115_("tooltip.terra_equipment.suit.text").m_130940_(ChatFormatting.YELLOW));
                    pTooltipComponents.add(Component.m_237115_("tooltip.terra_equipment.palladium_mask_material.suit_text").m_130940_(ChatFormatting.BLUE));
                }
            }
        }
    }

    /**
     * Stores the render paths; material, type and properties pass unchanged to TEArmorItem.
     */
    public PalladiumMask(String modelPath, String texturePath, ArmorMaterial pMaterial, Type pType, Properties pProperties) {
        super(pMaterial, pType, pProperties);
        this.modelPath = modelPath;
        this.texturePath = texturePath;
    }

    @Override
    public void initializeClient(@NotNull Consumer<IClientItemExtensions> consumer) {
        // One renderer per extensions object is created on first use and reused. On every call it
        // is prepared with the current entity, stack, slot and original model before being
        // returned.
        consumer.accept(new IClientItemExtensions() {
            private GeoArmorRenderer<TEArmorItem> renderer;
            @NotNull
            @Override
            public HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
                if (renderer == null) {
                    renderer = new GenericArmorRenderer<>(
                            new GenericArmorModel(modelPath, texturePath)
                    );
                }
                renderer.prepForRender(livingEntity, itemStack, equipmentSlot, original);
                return renderer;
            }
        });
    }
}
