/*
 * Armor item whose four piece kinds share one class: each piece adds its own attribute bonuses on
 * top of the inherited ones, adds set text to its tooltip, and draws through a GeckoLib armor
 * renderer. m_7167_ rebuilds the modifier map on every call. It copies the parent's modifiers,
 * then adds bonuses only for the slot tied to this item's Type, with the branch chosen by that
 * Type. The tooltip reads the client player's current equipment each time it is built rather than
 * storing any state. modelPath and texturePath are fixed in the constructor and read only when the
 * client renderer is first created.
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
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import org.confluence.mod.misc.ModAttributes;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.renderer.GeoArmorRenderer;

/**
 * The Type passed to the constructor (HELMET, CHESTPLATE, LEGGINGS or BOOTS) decides which bonus
 * branch in m_7167_ applies to an instance.
 */
public class CobaltArmorSuit extends TEArmorItem {

    /**
     * Paths handed to GenericArmorModel when the client renderer is first built; both are final,
     * so every renderer made for this item uses the same pair.
     */
    protected final String modelPath;
    protected final String texturePath;
    /**
     * Looks this item up in a BuiltInRegistries registry and returns a string taken from its key;
     * the result labels every modifier this class creates.
     */
    protected String getTooltipItemName(){
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }


    /**
     * For any slot other than the one tied to this item's Type, the result is just the parent's
     * modifiers, so a piece in the wrong slot gains none of the bonuses below.
     */
    @Override
    public @NotNull Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot pEquipmentSlot) {
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // Parent modifiers go in first so the bonuses add to them instead of replacing them; the
        // multimap keeps both entries if an attribute shows up twice.
        builder.putAll(super.m_7167_(pEquipmentSlot));

        if (pEquipmentSlot == this.f_265916_.m_266308_()) {
            if (this.f_265916_ == Type.HELMET){
                // MULTIPLY_TOTAL scales the attribute's final value by one plus the amount: 0.10
                // turns 20 into 22, and 0.15 turns 20 into 23. Both modifiers share one UUID,
                // which works because they sit on different attributes.
                builder.put(Attributes.f_22279_, new AttributeModifier(UUID.fromString("BE9EC5F0-38BB-1669-F053-C3EDBE5238AD"), getTooltipItemName(), 0.10, AttributeModifier.Operation.MULTIPLY_TOTAL));
                builder.put(Attributes.f_22281_, new AttributeModifier(UUID.fromString("BE9EC5F0-38BB-1669-F053-C3EDBE5238AD"), getTooltipItemName(), 0.15, AttributeModifier.Operation.MULTIPLY_TOTAL));
            }
            if (this.f_265916_ == Type.CHESTPLATE){
                // ADDITION adds the amount directly: the chestplate raises critical chance by 0.05
                // and the leggings by 0.10, so the two together add 0.15.
                builder.put(ModAttributes.getCriticalChance(), new AttributeModifier(UUID.fromString("942223FF-9E46-A05F-A0EF-6E3A6A417AE3"), getTooltipItemName(), 0.05, AttributeModifier.Operation.ADDITION));
            }
            if (this.f_265916_ == Type.LEGGINGS){
                builder.put(ModAttributes.getCriticalChance(), new AttributeModifier(UUID.fromString("F56C12A3-C6DB-F826-7693-A420F3352CF9"), getTooltipItemName(), 0.10, AttributeModifier.Operation.ADDITION));
            }
            // Boots apply the same 0.03 total multiplier to four attributes, two of them from
            // other mods' registries; a value of 100 becomes 103 on each.
            if (this.f_265916_ == Type.BOOTS){
                builder.put(Attributes.f_22281_, new AttributeModifier(UUID.fromString("42594545-AD3A-5985-2129-6377AB5C8234"), getTooltipItemName(), 0.03, AttributeModifier.Operation.MULTIPLY_TOTAL));
                builder.put(ModAttributes.getRangedDamage(), new AttributeModifier(UUID.fromString("42594545-AD3A-5985-2129-6377AB5C8234"), getTooltipItemName(), 0.03, AttributeModifier.Operation.MULTIPLY_TOTAL));
                builder.put(ModAttributes.getMagicDamage(), new AttributeModifier(UUID.fromString("42594545-AD3A-5985-2129-6377AB5C8234"), getTooltipItemName(), 0.03, AttributeModifier.Operation.MULTIPLY_TOTAL));
                builder.put(WTCAttributes.Summon_Damage.get(), new AttributeModifier(UUID.fromString("42594545-AD3A-5985-2129-6377AB5C8234"), getTooltipItemName(), 0.03, AttributeModifier.Operation.MULTIPLY_TOTAL));
            }
        }

        // Each call returns a newly built immutable map, so callers cannot add entries to it.
        return builder.build();
    }

    //Add Tooltips
    @Override
    public void m_7373_(@NotNull ItemStack pStack, @Nullable Level pLevel, @NotNull List<Component> pTooltipComponents, @NotNull TooltipFlag pIsAdvanced){
        // Parent lines come first, and any set lines below are appended after them.
        super.m_7373_(pStack,pLevel, pTooltipComponents, pIsAdvanced);
        // Set lines are added only when the material is a ModArmorMaterials, a level is given and
        // its f_46443_ flag is set; otherwise the tooltip holds only the parent's lines.
        if (this.f_40379_ instanceof ModArmorMaterials mat) {
            if(pLevel != null){
            if(pLevel.f_46443_){
                    // The set check uses the local player's worn gear, not the stack being
                    // described, so hovering any piece shows the same text; with no player the
                    // method returns after the parent's lines.
                    final Player player = ClientUtil.getClientSidePlayer();
                    if (player == null) return;

                    // This piece's own material is passed, so the set must match it; the head item
                    // then picks which variant text is shown.
                    if (ArmorSetManager.is3FullSet(player, mat)) {
                        // Each head variant adds the same yellow header followed by its own blue
                        // line; the three checks are independent and are compared against the one
                        // stack in the HEAD slot.
                        if(player.m_6844_(EquipmentSlot.HEAD).m_150930_(ArmorItemRegister.COBALT_MASK.get())){
                        pTooltipComponents.add(Component.m_237115_("tooltip.terra_equipment.suit.text").m_130940_(ChatFormatting.YELLOW));
                        pTooltipComponents.add(Component.m_237115_("tooltip.terra_equipment.cobalt_mask_material.suit_text").m_130940_(ChatFormatting.BLUE));
                        }
                        if(player.m_6844_(EquipmentSlot.HEAD).m_150930_(ArmorItemRegister.COBALT_HAT.get())){
                            pTooltipComponents.add(Component.m_237115_("tooltip.terra_equipment.suit.text").m_130940_(ChatFormatting.YELLOW));
                            pTooltipComponents.add(Component.m_237115_("tooltip.terra_equipment.cobalt_hat_material.suit_text").m_130940_(ChatFormatting.BLUE));
                        }
                        if(player.m_6844_(EquipmentSlot.HEAD).m_150930_(ArmorItemRegister.COBALT_HELMET.get())){
                            pTooltipComponents.add(Component.m_237115_("tooltip.terra_equipment.suit.text").m_130940_(ChatFormatting.YELLOW));
                            pTooltipComponents.add(Component.m_237115_("tooltip.terra_equipment.cobalt_armor_materials.suit_text").m_130940_(ChatFormatting.BLUE));
                        }
                    }
                }
            }
        }
    }

    /**
     * Material, Type and properties go to the parent; the Type given here also picks the bonus
     * branch in m_7167_.
     */
    public CobaltArmorSuit(String modelPath, String texturePath, ArmorMaterial pMaterial, Type pType, Properties pProperties) {
        super(pMaterial, pType, pProperties);
        this.modelPath = modelPath;
        this.texturePath = texturePath;
    }

    /**
     * Registers one client extension per item; its single renderer serves every entity that wears
     * this item.
     */
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            // Kept after first creation, so later calls reuse the same renderer and model instead
            // of building new ones on each call.
            private GeoArmorRenderer<TEArmorItem> renderer;

            @Override
            public @NotNull HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
                // Renderer is created lazily on first use
                if (this.renderer == null)
                    this.renderer = new GenericArmorRenderer(new GenericArmorModel(modelPath, texturePath));

                // Because one renderer is shared by all wearers, it must be prepared with the
                // current entity, stack, slot and original model before it is returned; otherwise
                // it would draw with the previous caller's state.
                this.renderer.prepForRender(livingEntity, itemStack, equipmentSlot, original);
                return this.renderer;
            }
        });
    }

}
