/*
 * Defines a titanium armor piece whose stat bonuses, tooltip and GeckoLib model depend on its
 * armor type and material. m_7167_ starts from the parent's modifiers for the queried slot. It
 * adds type-specific bonuses only when that slot is the piece's own, so any other slot gets the
 * parent's result unchanged. m_7373_ appends set-bonus lines on the client when the viewing player
 * wears a full set of this material with a titanium head piece. The constructor stores the model
 * and texture paths for the renderer that initializeClient builds on first use.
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
import com.zaldator.wizard_terra_cuiros.Register.WTCAttributes;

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

public class TitaniumArmorSuit extends TEArmorItem {
    /**
     * Both paths are fixed at construction and are read only when the renderer is first built.
     */
    protected final String modelPath;
    protected final String texturePath;

    /**
     * Every modifier below takes this string as its name, so all bonuses from one item share a
     * name; it is looked up through the registry on each call, not cached.
     */
    protected  String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }
    @NotNull
    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot equipmentSlot) {
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        builder.putAll(super.m_7167_(equipmentSlot));
        // f_265916_ is this piece's armor type. Comparing the queried slot with that type's slot
        // means a helmet queried for the chest slot gets only the parent's modifiers.
        if (equipmentSlot == this.f_265916_.m_266308_()) {
            if (this.f_265916_ == ArmorItem.Type.HELMET) {
                // The helmet adds a flat 0.07 to critical chance and multiplies ranged damage by
                // 1.16, so a ranged hit of 10 becomes 11.6. Its UUID string is the same one the
                // head-piece classes use for their helmet modifiers.
                builder.put(ModAttributes.getCriticalChance(), new AttributeModifier(UUID.fromString("BE9EC5F0-38BB-1669-F053-C3EDBE5238AD"), this.getTooltipItemName(), 0.07, AttributeModifier.Operation.ADDITION));
                builder.put(ModAttributes.getRangedDamage(), new AttributeModifier(UUID.fromString("BE9EC5F0-38BB-1669-F053-C3EDBE5238AD"), this.getTooltipItemName(), 0.16, AttributeModifier.Operation.MULTIPLY_TOTAL));
            }
            if (this.f_265916_ == ArmorItem.Type.CHESTPLATE) {
                // Chestplate and leggings each scale the same four damage attributes, with one
                // UUID per piece. MULTIPLY_TOTAL bonuses apply one after another, so wearing both
                // gives 1.04 × 1.03 = 1.0712 on each, which is 7.12% rather than 7%.
                builder.put(Attributes.f_22281_, new AttributeModifier(UUID.fromString("942223FF-9E46-A05F-A0EF-6E3A6A417AE3"), this.getTooltipItemName(), 0.04, AttributeModifier.Operation.MULTIPLY_TOTAL));
                builder.put(ModAttributes.getRangedDamage(), new AttributeModifier(UUID.fromString("942223FF-9E46-A05F-A0EF-6E3A6A417AE3"), this.getTooltipItemName(), 0.04, AttributeModifier.Operation.MULTIPLY_TOTAL));
                builder.put(ModAttributes.getMagicDamage(), new AttributeModifier(UUID.fromString("942223FF-9E46-A05F-A0EF-6E3A6A417AE3"), this.getTooltipItemName(), 0.04, AttributeModifier.Operation.MULTIPLY_TOTAL));
                builder.put(WTCAttributes.Summon_Damage.get(), new AttributeModifier(UUID.fromString("942223FF-9E46-A05F-A0EF-6E3A6A417AE3"), this.getTooltipItemName(), 0.04, AttributeModifier.Operation.MULTIPLY_TOTAL));
            }
            if (this.f_265916_ == ArmorItem.Type.LEGGINGS) {
                builder.put(Attributes.f_22281_, new AttributeModifier(UUID.fromString("F56C12A3-C6DB-F826-7693-A420F3352CF9"), this.getTooltipItemName(), 0.03, AttributeModifier.Operation.MULTIPLY_TOTAL));
                builder.put(ModAttributes.getRangedDamage(), new AttributeModifier(UUID.fromString("F56C12A3-C6DB-F826-7693-A420F3352CF9"), this.getTooltipItemName(), 0.03, AttributeModifier.Operation.MULTIPLY_TOTAL));
                builder.put(ModAttributes.getMagicDamage(), new AttributeModifier(UUID.fromString("F56C12A3-C6DB-F826-7693-A420F3352CF9"), this.getTooltipItemName(), 0.03, AttributeModifier.Operation.MULTIPLY_TOTAL));
                builder.put(WTCAttributes.Summon_Damage.get(), new AttributeModifier(UUID.fromString("F56C12A3-C6DB-F826-7693-A420F3352CF9"), this.getTooltipItemName(), 0.03, AttributeModifier.Operation.MULTIPLY_TOTAL));
            }
            if (this.f_265916_ == ArmorItem.Type.BOOTS) {
                // Boots only scale Attributes.f_22279_, by a factor of 1.06.
                builder.put(Attributes.f_22279_, new AttributeModifier(UUID.fromString("42594545-AD3A-5985-2129-6377AB5C8234"), this.getTooltipItemName(), 0.06, AttributeModifier.Operation.MULTIPLY_TOTAL));
            }
        }
        return builder.build();
    }
    /**
     * Extra lines need a ModArmorMaterials material, a non-null level with f_46443_ set, and a
     * client-side player. If any check fails, the tooltip stays as the parent built it.
     */
    @Override
    public void  m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        super.m_7373_(stack, level, tooltip, flag);
        if (this.f_40379_ instanceof ModArmorMaterials mat) {
            if (level != null && level.f_46443_) {
                Player player = ClientUtil.getClientSidePlayer();
                if (player == null) {
                    return;
                }
                // The set is checked against this item's own material, and the head slot must hold
                // one of the three titanium head items. A full set worn with any other helmet
                // therefore shows nothing extra.
                if (ArmorSetManager.is3FullSet(player, mat)
                        && (player.m_6844_(EquipmentSlot.HEAD).m_150930_(ArmorItemRegister.TITANIUM_HEADGEAR.get())
                        || player.m_6844_(EquipmentSlot.HEAD).m_150930_(ArmorItemRegister.TITANIUM_MASK.get())
                        || player.m_6844_(EquipmentSlot.HEAD).m_150930_(ArmorItemRegister.TITANIUM_HELMET.get())
                )) {
                    // Five lines follow in fixed order: a yellow heading, a blue line, then three
                    // gray lines.
                    tooltip.add(Component.m_237115_("tooltip.terra_equipment.suit.text").m_130940_(ChatFormatting.YELLOW));
                    tooltip.add(Component.m_237115_("tooltip.terra_equipment.titanium_armor_materials.suit_text.0").m_130940_(ChatFormatting.BLUE));
                    tooltip.add(Component.m_237115_("tooltip.terra_equipment.titanium_armor_materials.suit_text.1").m_130940_(ChatFormatting.GRAY));
                    // The config value is passed as a float argument to fill the translation
                    // placeholder.
                    tooltip.add(Component.m_237110_("tooltip.terra_equipment.titanium_armor_materials.suit_text.2", new Object[]{TEConfig.titanium_armor_materials.get().floatValue()}).m_130940_(ChatFormatting.GRAY));
                    tooltip.add(Component.m_237115_("tooltip.terra_equipment.titanium_armor_materials.suit_text.3").m_130940_(ChatFormatting.GRAY));
                }
            }
        }
    }
    public TitaniumArmorSuit(String modelPath, String texturePath, ArmorMaterial material, ArmorItem.Type type, Item.Properties properties) {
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
                // The renderer is built on the first armor-model request and then reused by every
                // entity wearing this item.
                if (renderer == null)
                    renderer = new GenericArmorRenderer<>(new GenericArmorModel<>(modelPath,texturePath));
                // Because one renderer is shared, it is re-prepared with the current entity, stack
                // and slot on every call before it replaces the default model.
                renderer.prepForRender(entityLiving, itemStack, equipmentSlot, _default);
                return renderer;
            }
        });
    }
}
