/*
 * Adamantite armor item whose stat bonuses and tooltip depend on its armor type and on what the
 * client player wears. m_7167_ adds per-piece attribute modifiers on top of the parent's, but only
 * for the slot that matches the piece's type. m_7373_ appends set-bonus lines chosen by which
 * adamantite head item sits in the player's HEAD slot. initializeClient supplies a renderer built
 * lazily from the model and texture paths given to the constructor.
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

import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class AdamantiteArmorSuit extends TEArmorItem {

    /**
     * Model and texture locations fixed at construction; read only when the renderer in
     * initializeClient is first built.
     */
    protected final String modelPath;
    protected final String texturePath;

    /**
     * Modifier name: this item's key in the f_257033_ registry, reduced by m_135815_; every
     * modifier below uses it, so all of them carry the same name.
     */
    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }

    public @NotNull Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // The parent's modifiers are copied first so the bonuses below are added to the base ones
        // rather than replacing them; the built map is immutable.
        builder.putAll(super.m_7167_(slot));

        // Bonuses apply only when the queried slot is the slot of this piece's type, so a
        // chestplate asked about the HEAD slot returns the parent's map alone.
        if(slot == this.f_265916_.m_266308_())
        {
            if(this.f_265916_ == Type.HELMET){
                // Helmet: ADDITION adds 0.07 straight to critical chance, while MULTIPLY_TOTAL on
                // f_22281_ multiplies the final value by 1.14, e.g. 10 becomes 11.4. Both
                // modifiers share one UUID but sit under different attributes.
                builder.put(ModAttributes.getCriticalChance(), new AttributeModifier(UUID.fromString("BE9EC5F0-38BB-1669-F053-C3EDBE5238AD"),
                        getTooltipItemName(),
                        0.07, AttributeModifier.Operation.ADDITION));
                builder.put(Attributes.f_22281_, new AttributeModifier(UUID.fromString("BE9EC5F0-38BB-1669-F053-C3EDBE5238AD"),
                        getTooltipItemName(),
                        0.14, AttributeModifier.Operation.MULTIPLY_TOTAL));
            }
            if(this.f_265916_ == Type.CHESTPLATE){
                // Chestplate: four attributes are each scaled by 1.08 via MULTIPLY_TOTAL, all
                // under one UUID.
                builder.put(Attributes.f_22281_, new AttributeModifier(UUID.fromString("942223FF-9E46-A05F-A0EF-6E3A6A417AE3"),
                        getTooltipItemName(),
                        0.08, AttributeModifier.Operation.MULTIPLY_TOTAL));
               
                builder.put(ModAttributes.getRangedDamage(), new AttributeModifier(UUID.fromString("942223FF-9E46-A05F-A0EF-6E3A6A417AE3"),
                        getTooltipItemName(),
                        0.08, AttributeModifier.Operation.MULTIPLY_TOTAL));
                builder.put(ModAttributes.getMagicDamage(), new AttributeModifier(UUID.fromString("942223FF-9E46-A05F-A0EF-6E3A6A417AE3"),
                        getTooltipItemName(),
                        0.08, AttributeModifier.Operation.MULTIPLY_TOTAL));
                builder.put(WTCAttributes.Summon_Damage.get(), new AttributeModifier(UUID.fromString("942223FF-9E46-A05F-A0EF-6E3A6A417AE3"),
                        getTooltipItemName(),
                        0.08, AttributeModifier.Operation.MULTIPLY_TOTAL));    
            }
            if(this.f_265916_ == Type.LEGGINGS){
                // Leggings: only a flat 0.07 on critical chance.
                builder.put(ModAttributes.getCriticalChance(), new AttributeModifier(UUID.fromString("F56C12A3-C6DB-F826-7693-A420F3352CF9"),
                        getTooltipItemName(),
                        0.07, AttributeModifier.Operation.ADDITION));
                
            }
            if(this.f_265916_ == Type.BOOTS){          
                // Boots: f_22279_ is multiplied by 1.05, e.g. 0.1 becomes 0.105.
                builder.put(Attributes.f_22279_, new AttributeModifier(UUID.fromString("42594545-AD3A-5985-2129-6377AB5C8234"),
                        getTooltipItemName(),
                        0.05, AttributeModifier.Operation.MULTIPLY_TOTAL));
            }
        }
        return builder.build();
    }

    @Override
    public void m_7373_(ItemStack pStack, Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced)
    {
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
        // Set-bonus lines need a ModArmorMaterials material, which is also bound as mat for the
        // set check; any other material leaves only the parent's tooltip.
        if (!(f_40379_ instanceof ModArmorMaterials mat)) {
            return;
        }
        // Runs only for a non-null level with f_46443_ set, and stops if ClientUtil has no player,
        // since the checks below read that player rather than the hovered stack.
        if (pLevel != null && pLevel.f_46443_) {
            Player player = ClientUtil.getClientSidePlayer();
            if (player == null) {
                return;
            }
            // The set check uses this item's own material mat.
            boolean is3FullSet =ArmorSetManager.is3FullSet(player, mat);
            if (is3FullSet) {
                // Each of the three head items is tested separately; a match appends the shared
                // yellow line and then the blue line keyed to that head item.
                if(player.m_6844_(EquipmentSlot.HEAD).m_150930_(ArmorItemRegister.ADAMANTITE_HEADGEAR.get()))
                {
                    pTooltipComponents.add(Component.m_237115_("tooltip.terra_equipment.suit.text").m_130940_(ChatFormatting.YELLOW));
                    pTooltipComponents.add(Component.m_237115_("tooltip.terra_equipment.adamantite_headgear_material.suit_text").m_130940_(ChatFormatting.BLUE));
                }
                if(player.m_6844_(EquipmentSlot.HEAD).m_150930_(ArmorItemRegister.ADAMANTITE_MASK.get()))
                {
                    pTooltipComponents.add(Component.m_237115_("tooltip.terra_equipment.suit.text").m_130940_(ChatFormatting.YELLOW));
                    pTooltipComponents.add(Component.m_237115_("tooltip.terra_equipment.adamantite_mask_material.suit_text").m_130940_(ChatFormatting.BLUE));
                }
                if(player.m_6844_(EquipmentSlot.HEAD).m_150930_(ArmorItemRegister.ADAMANTITE_HELMET.get()))
                {
                    pTooltipComponents.add(Component.m_237115_("tooltip.terra_equipment.suit.text").m_130940_(ChatFormatting.YELLOW));
                    pTooltipComponents.add(Component.m_237115_("tooltip.terra_equipment.adamantite_armor_materials.suit_text").m_130940_(ChatFormatting.BLUE));
                }
            }
        }
    }

   /**
    * Hands material, type and properties to the parent and keeps the paths for the renderer.
    */
   public AdamantiteArmorSuit(String modelPath, String texturePath, ArmorMaterial material, Type type, Properties settings) {
       super(material, type, settings);
       this.modelPath = modelPath;
       this.texturePath = texturePath;
   }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            private GeoArmorRenderer<TEArmorItem> renderer;

            @Override
            public @NotNull HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
                // Built on the first render request and reused afterwards, so each extension
                // instance holds one renderer for all entities wearing this item.
                if (renderer == null) {
                    renderer = new GenericArmorRenderer(new GenericArmorModel(modelPath, texturePath));
                }
                // The shared renderer is re-prepared with the current entity, stack, slot and
                // original model on every call before it is returned.
                renderer.prepForRender(livingEntity, itemStack, equipmentSlot, original);
                return renderer;
            }
        });
    }
}
