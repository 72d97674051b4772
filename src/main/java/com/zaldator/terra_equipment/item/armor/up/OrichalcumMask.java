/*
 * Defines an orichalcum head piece that scales two attributes by 11 percent when worn in its own
 * slot. Its tooltip shows set-bonus lines when the client-side player wears a full orichalcum set
 * with this mask on the head. It renders through a GeckoLib renderer that is built on first use
 * from the constructor's paths.
 */
package com.zaldator.terra_equipment.item.armor.up;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.zaldator.terra_equipment.config.TEConfig;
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
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class OrichalcumMask extends TEArmorItem {
    protected final String modelPath;
    protected final String texturePath;
    /**
     * Supplies the name given to both modifiers added below.
     */
    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }
    @Override
    public @NotNull Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        // The inherited modifiers are always included. The two extras are added only when the
        // queried slot matches this piece's type slot and the type is HELMET.
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        builder.putAll(super.m_7167_(slot));
        if (slot == this.f_265916_.m_266308_()) {
            if (this.f_265916_ == Type.HELMET) {
                // MULTIPLY_TOTAL with 0.11 scales the final value by 1.11, so 10 becomes 11.1.
                // Both entries reuse one UUID, each under a different attribute.
                builder.put(Attributes.f_22281_, new AttributeModifier(UUID.fromString("BE9EC5F0-38BB-1669-F053-C3EDBE5238AD"), getTooltipItemName(), 0.11D, AttributeModifier.Operation.MULTIPLY_TOTAL));
                builder.put(Attributes.f_22283_, new AttributeModifier(UUID.fromString("BE9EC5F0-38BB-1669-F053-C3EDBE5238AD"), getTooltipItemName(), 0.11D, AttributeModifier.Operation.MULTIPLY_TOTAL));
            }
        }
        return builder.build();
    }
    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
        // The instanceof check only gates entry. The set test uses the fixed orichalcum material,
        // and the bound variable is not read.
        if (this.f_40379_ instanceof ModArmorMaterials mat) {
            if (pLevel != null && pLevel.f_46443_) {
                Player player = ClientUtil.getClientSidePlayer();
                // With no client-side player, only the inherited tooltip lines remain.
                if (player == null) {
                    return;
                }else {
                    // A full orichalcum set is not enough on its own: this exact mask must be in
                    // the head slot for the bonus lines to appear.
                    if (ArmorSetManager.is3FullSet(player, ModArmorMaterials.ORICHALCUM_ARMOR_MATERIALS) && player.m_6844_(EquipmentSlot.HEAD).m_150930_(ArmorItemRegister.ORICHALCUM_MASK.get())) {
                        pTooltipComponents.add(Component.m_237115_("tooltip.terra_equipment.suit.text").m_130940_(ChatFormatting.YELLOW));
                        // The config value is multiplied by 1.0D and cast to float for the format
                        // argument, so 12 is shown as 12.0.
                        pTooltipComponents.add(Component.m_237110_("tooltip.terra_equipment.orichalcum_armor_materials.suit_text", (float) (TEConfig.orichalcum_armor_materials.get() * 1.0D)).m_130940_(ChatFormatting.BLUE));
                    }
                }
            }
        }
    }

    public OrichalcumMask(String modelPath, String texturePath, ArmorMaterial pMaterial, Type pType, Properties pProperties) {
        super(pMaterial, pType, pProperties);
        this.modelPath = modelPath;
        this.texturePath = texturePath;
    }

    @Override
    public void initializeClient(@NotNull Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            private GeoArmorRenderer<TEArmorItem> renderer;

            @NotNull
            @Override
            public HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
                // The renderer is created on the first call from the stored paths and reused
                // afterwards. Each call still runs prepForRender before returning it.
                if (this.renderer == null) {
                    this.renderer = new GenericArmorRenderer<>(new GenericArmorModel(modelPath, texturePath));
                }

                this.renderer.prepForRender(livingEntity, itemStack, equipmentSlot, original);

                return this.renderer;
            }
        });
    }

}
