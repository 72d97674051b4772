/*
 * Defines a palladium armor piece that adds per-piece stat bonuses, a set-bonus tooltip and a
 * GeckoLib-rendered model. m_7167_ starts from the parent's modifiers for the requested slot and,
 * when that slot is the piece's own, appends modifiers chosen by the piece's ArmorItem.Type.
 * m_7373_ works only on the client with a level present: it reads the local player and, when
 * ArmorSetManager reports a full set of this item's ModArmorMaterials material, adds the set text
 * for the palladium head item being worn. The model and texture paths stored by the constructor
 * are read by the renderer built in initializeClient.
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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import org.confluence.mod.misc.ModAttributes;
import org.jetbrains.annotations.NotNull;

import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class PalladiumArmorSuit extends TEArmorItem {

    /**
     * Resource paths handed to GenericArmorModel when the client renderer is first built; set once
     * in the constructor.
     */
    protected final String modelPath;
    protected final String texturePath;

    /**
     * Name string given to every AttributeModifier this item builds, taken from the item's entry
     * in BuiltInRegistries; it is looked up again for each modifier.
     */
    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }

    @Override
    public @NotNull Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        // Modifiers are collected into an immutable multimap, and the parent's modifiers go in
        // first so they are kept alongside the bonuses added below.
        var builder = ImmutableMultimap.<Attribute, AttributeModifier>builder();
        builder.putAll(super.m_7167_(slot));
        // The method is asked about every slot, but bonuses are added only for the slot this piece
        // occupies; for example, a chestplate queried for the HEAD slot returns just the parent's
        // modifiers.
        if (slot == this.f_265916_.m_266308_()) {
            // The helmet's two modifiers share one UUID, which the other two head classes in this
            // package also use. MULTIPLY_TOTAL 0.09 scales the final ranged damage by 1.09, so 10
            // becomes 10.9. ADDITION puts a flat 0.09 on critical chance.
            if (f_265916_ == ArmorItem.Type.HELMET) {
                builder.put(ModAttributes.getRangedDamage(),
                        new AttributeModifier(UUID.fromString("BE9EC5F0-38BB-1669-F053-C3EDBE5238AD"), this.getTooltipItemName(), 0.09,
                                AttributeModifier.Operation.MULTIPLY_TOTAL));
                builder.put(ModAttributes.getCriticalChance(),
                        new AttributeModifier(UUID.fromString("BE9EC5F0-38BB-1669-F053-C3EDBE5238AD"), this.getTooltipItemName(), 0.09,
                                AttributeModifier.Operation.ADDITION));
            }
            // Chestplate gives a flat +0.02 critical chance and a 1.03 multiplier on
            // Attributes.f_22281_ and on ranged, magic and summon damage, all under one UUID.
            if(f_265916_ == ArmorItem.Type.CHESTPLATE){
                builder.put(ModAttributes.getCriticalChance(),
                        new AttributeModifier(UUID.fromString("942223FF-9E46-A05F-A0EF-6E3A6A417AE3"), this.getTooltipItemName(), 0.02,
                                AttributeModifier.Operation.ADDITION));
                builder.put(Attributes.f_22281_,
                        new AttributeModifier(UUID.fromString("942223FF-9E46-A05F-A0EF-6E3A6A417AE3"), this.getTooltipItemName(), 0.03,
                                AttributeModifier.Operation.MULTIPLY_TOTAL));
                builder.put(ModAttributes.getRangedDamage(),
                        new AttributeModifier(UUID.fromString("942223FF-9E46-A05F-A0EF-6E3A6A417AE3"), this.getTooltipItemName(), 0.03,
                                AttributeModifier.Operation.MULTIPLY_TOTAL));
                builder.put(ModAttributes.getMagicDamage(),
                        new AttributeModifier(UUID.fromString("942223FF-9E46-A05F-A0EF-6E3A6A417AE3"), this.getTooltipItemName(), 0.03,
                                AttributeModifier.Operation.MULTIPLY_TOTAL));
                builder.put(WTCAttributes.Summon_Damage.get(),
                        new AttributeModifier(UUID.fromString("942223FF-9E46-A05F-A0EF-6E3A6A417AE3"), this.getTooltipItemName(), 0.03,
                                AttributeModifier.Operation.MULTIPLY_TOTAL));
            }
            // Leggings multiply the same four damage attributes by 1.02. Each MULTIPLY_TOTAL
            // modifier multiplies separately, so wearing this chestplate and these leggings turns
            // a damage total of 100 into 100 × 1.03 × 1.02 = 105.06.
            if(f_265916_ == ArmorItem.Type.LEGGINGS){
                builder.put(Attributes.f_22281_,
                        new AttributeModifier(UUID.fromString("F56C12A3-C6DB-F826-7693-A420F3352CF9"), this.getTooltipItemName(), 0.02,
                                AttributeModifier.Operation.MULTIPLY_TOTAL));
                builder.put(ModAttributes.getRangedDamage(),
                        new AttributeModifier(UUID.fromString("F56C12A3-C6DB-F826-7693-A420F3352CF9"), this.getTooltipItemName(), 0.02,
                                AttributeModifier.Operation.MULTIPLY_TOTAL));
                builder.put(ModAttributes.getMagicDamage(),
                        new AttributeModifier(UUID.fromString("F56C12A3-C6DB-F826-7693-A420F3352CF9"), this.getTooltipItemName(), 0.02,
                                AttributeModifier.Operation.MULTIPLY_TOTAL));
                builder.put(WTCAttributes.Summon_Damage.get(),
                        new AttributeModifier(UUID.fromString("F56C12A3-C6DB-F826-7693-A420F3352CF9"), this.getTooltipItemName(), 0.02,
                                AttributeModifier.Operation.MULTIPLY_TOTAL));
            }
            // Boots add only flat critical chance. With this class's helmet and chestplate also
            // worn, the ADDITION amounts sum to 0.09 + 0.02 + 0.01 = 0.12.
            if(f_265916_ == ArmorItem.Type.BOOTS){
                builder.put(ModAttributes.getCriticalChance(),
                        new AttributeModifier(UUID.fromString("42594545-AD3A-5985-2129-6377AB5C8234"), this.getTooltipItemName(), 0.01,
                                AttributeModifier.Operation.ADDITION));
            }
        }
        return builder.build();
    }

    @Override
    public void m_7373_(ItemStack pStack, Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
        // Set text is added only when the material is a ModArmorMaterials, which is the type
        // is3FullSet takes, and only when a level exists with its f_46443_ flag set. A tooltip
        // built without a level shows just the parent's lines.
        if (this.f_40379_ instanceof ModArmorMaterials mat) {
            if (pLevel != null && pLevel.f_46443_) {
                Player player = ClientUtil.getClientSidePlayer();
                // With no client-side player there is nothing to check the set against, so no set
                // text is added.
                if (player == null) {
                    return;
                }
                // The set bonus text depends on which palladium helmet is worn
                if (ArmorSetManager.is3FullSet(player, mat)) {
                    // The three head checks are separate ifs, but a head stack holds one item, so
                    // at most one pair of lines is added. Each pair puts the shared yellow heading
                    // key before its own blue line. A head item that is none of the three adds
                    // nothing, even when is3FullSet holds.
                    if(player.m_6844_(EquipmentSlot.HEAD).m_150930_(ArmorItemRegister.PALLADIUM_MASK.get())) {
                        pTooltipComponents.add(Component.m_237115_("tooltip.terra_equipment.suit.text").m_130940_(ChatFormatting.YELLOW));
                        pTooltipComponents.add(Component.m_237115_("tooltip.terra_equipment.palladium_mask_material.suit_text").m_130940_(ChatFormatting.BLUE));
                    }
                    if(player.m_6844_(EquipmentSlot.HEAD).m_150930_(ArmorItemRegister.PALLADIUM_HEADGEAR.get())) {
                        pTooltipComponents.add(Component.m_237115_("tooltip.terra_equipment.suit.text").m_130940_(ChatFormatting.YELLOW));
                        pTooltipComponents.add(Component.m_237115_("tooltip.terra_equipment.palladium_headgear_material.suit_text").m_130940_(ChatFormatting.BLUE));
                    }
                    if(player.m_6844_(EquipmentSlot.HEAD).m_150930_(ArmorItemRegister.PALLADIUM_HELMET.get())) {
                        pTooltipComponents.add(Component.m_237115_("tooltip.terra_equipment.suit.text").m_130940_(ChatFormatting.YELLOW));
                        pTooltipComponents.add(Component.m_237115_("tooltip.terra_equipment.palladium_armor_materials.suit_text").m_130940_(ChatFormatting.BLUE));
                    }
                }
            }
        }
    }

    /**
     * The paths are kept for initializeClient; material, type and properties pass unchanged to
     * TEArmorItem.
     */
    public PalladiumArmorSuit(String modelPath, String texturePath, ArmorMaterial pMaterial, Type pType, Properties pProperties) {
        super(pMaterial, pType, pProperties);
        this.modelPath = modelPath;
        this.texturePath = texturePath;
    }

    @Override
    public void initializeClient(@NotNull Consumer<IClientItemExtensions> consumer) {
        // One extensions object is registered per item. Its renderer field stays null until the
        // first model request, is then built from modelPath and texturePath, and is reused for
        // every later call.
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
                // prepForRender runs on each request before the renderer is returned as the model,
                // so the reused renderer carries the current entity, stack, slot and original
                // model rather than those from the previous call.
                renderer.prepForRender(livingEntity, itemStack, equipmentSlot, original);
                return renderer;
            }
        });
    }
}
