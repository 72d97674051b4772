/*
 * Defines a Mythril armor piece that adds stat bonuses for its own slot, shows set-bonus tooltip
 * lines, and renders through a GeckoLib renderer. m_7167_ starts from the parent's modifiers for
 * the requested slot. Only when that slot matches the piece's own type does it append bonuses,
 * chosen by whether the piece is a helmet, chestplate, leggings or boots. The tooltip method adds
 * set lines on the client when the player wears a three-piece set of this item's material, and
 * picks the text by which Mythril head item is worn. The constructor stores the model and texture
 * paths that initializeClient later hands to a renderer built on first use.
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

public class MythrilArmorSuit extends TEArmorItem {
    /**
     * Resource paths passed unchanged to GenericArmorModel when the renderer is first built; set
     * once in the constructor.
     */
    protected final String modelPath;
    protected final String texturePath;
    /**
     * Looks this item up in BuiltInRegistries.f_257033_ and returns m_135815_ of the result; the
     * string is only used as the name of each modifier built below.
     */
    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    };

    @Override
    public @NotNull Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot pEquipmentSlot) {
        // The builder merges the parent's entries and the extra bonuses into one unmodifiable map.
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();


        // Parent entries are copied for every slot, so a slot that gets no bonus returns exactly
        // the parent's modifiers.
        builder.putAll(super.m_7167_(pEquipmentSlot));

        // Bonuses apply only when the queried slot is the one this piece's type maps to, so a
        // helmet queried for the chest slot adds nothing.
        if (pEquipmentSlot == this.f_265916_.m_266308_()) {

            // MULTIPLY_TOTAL scales the final value by 1 + amount, so 0.10 turns 10 into 11, while
            // ADDITION adds 0.08 critical chance before any multiplier. The UUID matches the
            // helmet UUID in the hat and hood, and only one item can sit in the head slot.
            if(this.f_265916_ == ArmorItem.Type.HELMET){
                builder.put(Attributes.f_22281_, new AttributeModifier(UUID.fromString("BE9EC5F0-38BB-1669-F053-C3EDBE5238AD"),
                        getTooltipItemName(), 0.10, AttributeModifier.Operation.MULTIPLY_TOTAL));
                builder.put(ModAttributes.getCriticalChance(), new AttributeModifier(UUID.fromString("BE9EC5F0-38BB-1669-F053-C3EDBE5238AD"),
                        getTooltipItemName(), 0.08, AttributeModifier.Operation.ADDITION));
            }

            // The four chest bonuses share one UUID, which works because each goes on a different
            // attribute. Each multiplies its total by 1.07, so 20 becomes 21.4.
            if(this.f_265916_ == ArmorItem.Type.CHESTPLATE){
                builder.put(Attributes.f_22281_, new AttributeModifier(UUID.fromString("942223FF-9E46-A05F-A0EF-6E3A6A417AE3"),
                        getTooltipItemName(), 0.07, AttributeModifier.Operation.MULTIPLY_TOTAL));
                builder.put(ModAttributes.getRangedDamage(), new AttributeModifier(UUID.fromString("942223FF-9E46-A05F-A0EF-6E3A6A417AE3"),
                        getTooltipItemName(), 0.07, AttributeModifier.Operation.MULTIPLY_TOTAL));
                builder.put(ModAttributes.getMagicDamage(), new AttributeModifier(UUID.fromString("942223FF-9E46-A05F-A0EF-6E3A6A417AE3"),
                        getTooltipItemName(), 0.07, AttributeModifier.Operation.MULTIPLY_TOTAL));
                builder.put(WTCAttributes.Summon_Damage.get(), new AttributeModifier(UUID.fromString("942223FF-9E46-A05F-A0EF-6E3A6A417AE3"),
                        getTooltipItemName(), 0.07, AttributeModifier.Operation.MULTIPLY_TOTAL));
            }

            // Leggings and boots add 0.05 critical chance under different UUIDs, so wearing both
            // gives 0.10 instead of one replacing the other.
            if(this.f_265916_ == ArmorItem.Type.LEGGINGS){
                builder.put(ModAttributes.getCriticalChance(), new AttributeModifier(UUID.fromString("F56C12A3-C6DB-F826-7693-A420F3352CF9"),
                        getTooltipItemName(), 0.05, AttributeModifier.Operation.ADDITION));
            }

            if(this.f_265916_ == ArmorItem.Type.BOOTS){
                builder.put(ModAttributes.getCriticalChance(), new AttributeModifier(UUID.fromString("42594545-AD3A-5985-2129-6377AB5C8234"),
                        getTooltipItemName(), 0.05, AttributeModifier.Operation.ADDITION));
            }
        }
        return builder.build();
    }


    /**
     * Parent lines come first. Set lines are added only when every check below passes, and a null
     * level adds nothing extra.
     */
    public void m_7373_(ItemStack pStack, Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);

        //检查材料
        if (this.f_40379_ instanceof ModArmorMaterials mat) {

            // The player is read through ClientUtil, so this branch runs only when pLevel.f_46443_
            // is true; a null player ends the method early.
            if (pLevel != null && pLevel.f_46443_) {
                Player player = ClientUtil.getClientSidePlayer();
                if(player == null){
                    return;
                }

                // Uses this item's own material, so any piece whose material is a
                // ModArmorMaterials can trigger the check. The three head checks are independent,
                // but the head slot holds one stack, so at most one yellow heading and one blue
                // description are added.
                if(ArmorSetManager.is3FullSet(player,mat)){
                    if(player.m_6844_(EquipmentSlot.HEAD).m_150930_(ArmorItemRegister.MYTHRIL_HOOD.get())){
                        pTooltipComponents.add(Component.m_237115_("tooltip.terra_equipment.suit.text").m_130940_(ChatFormatting.YELLOW));
                        pTooltipComponents.add(Component.m_237115_("tooltip.terra_equipment.mythril_hood_material.suit_text").m_130940_(ChatFormatting.BLUE));
                    }
                    if(player.m_6844_(EquipmentSlot.HEAD).m_150930_(ArmorItemRegister.MYTHRIL_HAT.get())){
                        pTooltipComponents.add(Component.m_237115_("tooltip.terra_equipment.suit.text").m_130940_(ChatFormatting.YELLOW));
                        pTooltipComponents.add(Component.m_237115_("tooltip.terra_equipment.mythril_hat_material.suit_text").m_130940_(ChatFormatting.BLUE));
                    }
                    if(player.m_6844_(EquipmentSlot.HEAD).m_150930_(ArmorItemRegister.MYTHRIL_HELMET.get())){
                        pTooltipComponents.add(Component.m_237115_("tooltip.terra_equipment.suit.text").m_130940_(ChatFormatting.YELLOW));
                        pTooltipComponents.add(Component.m_237115_("tooltip.terra_equipment.mythril_armor_materials.suit_text").m_130940_(ChatFormatting.BLUE));
                    }
                }

            }
        }

    }



    /**
     * Material, type and properties go to TEArmorItem; the paths are kept for initializeClient.
     */
    public MythrilArmorSuit(String modelPath, String texturePath, ArmorMaterial pMaterial, Type pType, Properties pProperties) {
        super(pMaterial, pType, pProperties);
        this.modelPath = modelPath;
        this.texturePath = texturePath;
    }
    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        // The renderer field belongs to this one extensions object, so it is built on the first
        // call and reused for every later call.
        consumer.accept(new IClientItemExtensions() {
            private GeoArmorRenderer<TEArmorItem> renderer;

            @Override
            public @NotNull HumanoidModel<?> getHumanoidArmorModel(LivingEntity entityLiving, ItemStack itemStack,
                                                                   EquipmentSlot armorSlot, HumanoidModel<?> original) {
                if (this.renderer == null)
                    this.renderer = new GenericArmorRenderer<>(new GenericArmorModel<>(modelPath, texturePath));

                // prepForRender runs on every call, so the shared renderer is set up for the
                // current entity, stack and slot before it is returned as the model.
                this.renderer.prepForRender(entityLiving, itemStack, armorSlot, original);

                return this.renderer;
            }
        });
    }
}
