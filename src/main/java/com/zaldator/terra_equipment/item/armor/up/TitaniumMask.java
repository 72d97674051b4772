/*
 * Defines a titanium head piece that raises critical chance and scales two vanilla attributes
 * while worn in its own slot. m_7167_ adds three modifiers to the parent's set only for a
 * HELMET-type item queried for its own slot. m_7373_ shows the titanium set-bonus lines on the
 * client when the viewing player wears a full titanium set with this mask on the head.
 * initializeClient supplies a GeckoLib renderer built lazily from the stored model and texture
 * paths.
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
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import org.confluence.mod.misc.ModAttributes;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class TitaniumMask extends TEArmorItem {
    protected final String modelPath;
    protected final String texturePath;

    /**
     * The returned string becomes the name of each modifier added below.
     */
    protected  String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }
    @NotNull
    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot equipmentSlot) {
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        builder.putAll(super.m_7167_(equipmentSlot));
        // For another slot or a non-helmet type, the result is the parent's modifiers alone.
        if (equipmentSlot == this.f_265916_.m_266308_() && this.f_265916_ == ArmorItem.Type.HELMET) {
            // Critical chance gains a flat 0.09, while Attributes.f_22281_ and Attributes.f_22283_
            // are each multiplied by 1.09, so 8.0 becomes 8.72. All three share the helmet UUID
            // string used by the other titanium head pieces.
            builder.put(ModAttributes.getCriticalChance(), new AttributeModifier(UUID.fromString("BE9EC5F0-38BB-1669-F053-C3EDBE5238AD"), this.getTooltipItemName(), 0.09, AttributeModifier.Operation.ADDITION));
            builder.put(Attributes.f_22281_, new AttributeModifier(UUID.fromString("BE9EC5F0-38BB-1669-F053-C3EDBE5238AD"), this.getTooltipItemName(), 0.09, AttributeModifier.Operation.MULTIPLY_TOTAL));
            builder.put(Attributes.f_22283_, new AttributeModifier(UUID.fromString("BE9EC5F0-38BB-1669-F053-C3EDBE5238AD"), this.getTooltipItemName(), 0.09, AttributeModifier.Operation.MULTIPLY_TOTAL));
        }
        return builder.build();
    }

    @Override
    public void  m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // The parent's lines are added first, so the early returns below keep them.
        super.m_7373_(stack, level, tooltip, flag);
        if (this.f_40379_ instanceof ModArmorMaterials mat) {
            if (level != null && level.f_46443_) {
                Player player = ClientUtil.getClientSidePlayer();
                if (player == null) {
                    return;
                }
                // Only this mask counts as the head piece. Wearing the set with the headgear or
                // helmet instead adds no lines to this item's tooltip.
                if (ArmorSetManager.is3FullSet(player, ModArmorMaterials.TITANIUM_ARMOR_MATERIALS)
                        && player.m_6844_(EquipmentSlot.HEAD).m_150930_(ArmorItemRegister.TITANIUM_MASK.get())) {
                    // This uses the same yellow heading, blue line and three gray lines as the
                    // other titanium pieces.
                    tooltip.add(Component.m_237115_("tooltip.terra_equipment.suit.text").m_130940_(ChatFormatting.YELLOW));
                    tooltip.add(Component.m_237115_("tooltip.terra_equipment.titanium_armor_materials.suit_text.0").m_130940_(ChatFormatting.BLUE));
                    tooltip.add(Component.m_237115_("tooltip.terra_equipment.titanium_armor_materials.suit_text.1").m_130940_(ChatFormatting.GRAY));
                    // The config value fills the translation placeholder as a float.
                    tooltip.add(Component.m_237110_("tooltip.terra_equipment.titanium_armor_materials.suit_text.2", new Object[]{TEConfig.titanium_armor_materials.get().floatValue()}).m_130940_(ChatFormatting.GRAY));
                    tooltip.add(Component.m_237115_("tooltip.terra_equipment.titanium_armor_materials.suit_text.3").m_130940_(ChatFormatting.GRAY));
                }
            }
        }

    }
    public TitaniumMask(String modelPath, String texturePath, ArmorMaterial material, ArmorItem.Type type, Item.Properties properties) {
        super(material, type,properties);
        this.modelPath = modelPath;
        this.texturePath = texturePath;
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            private GeoArmorRenderer<TEArmorItem> renderer;

            @NotNull
            @Override
            public HumanoidModel<?> getHumanoidArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> _default) {
                // The renderer is built on first request and shared afterwards, so prepForRender
                // must re-target it to the current entity and slot before each return.
                if (renderer == null)
                    renderer = new GenericArmorRenderer<>(new GenericArmorModel<>(modelPath,texturePath));
                renderer.prepForRender(entityLiving, itemStack, equipmentSlot, _default);
                return renderer;
            }
        });
    }
}
