/*
 * Adamantite head item geared toward ranged damage. m_7167_ adds its bonuses to the parent's only
 * for its own slot and only for a HELMET type. m_7373_ shows set-bonus lines when the client
 * player wears a full adamantite set with ADAMANTITE_MASK on the head. initializeClient lazily
 * builds the renderer from the paths set in the constructor.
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

import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class AdamantiteMask extends TEArmorItem {
    
    /**
     * Set once in the constructor and read when the renderer is first created.
     */
    protected final String modelPath;
    protected final String texturePath;

    /**
     * Every modifier is named after this item's f_257033_ registry key, reduced by m_135815_.
     */
    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }

    public @NotNull Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // Bonuses are added after the parent's modifiers, never replacing them.
        builder.putAll(super.m_7167_(slot));

        // Other slots, or non-HELMET types, get only the parent's modifiers.
        if(slot == this.f_265916_.m_266308_())
        {
            if(this.f_265916_ == Type.HELMET){
                // Ranged damage is multiplied by 1.14, e.g. 5 becomes 5.7, and critical chance
                // gains a flat 0.10. Both modifiers share one UUID under different attributes.
                builder.put(ModAttributes.getRangedDamage(), new AttributeModifier(UUID.fromString("BE9EC5F0-38BB-1669-F053-C3EDBE5238AD"),
                        getTooltipItemName(),
                        0.14, AttributeModifier.Operation.MULTIPLY_TOTAL));
                builder.put(ModAttributes.getCriticalChance(), new AttributeModifier(UUID.fromString("BE9EC5F0-38BB-1669-F053-C3EDBE5238AD"),
                        getTooltipItemName(),
                        0.10, AttributeModifier.Operation.ADDITION));
            }
            
        }
        return builder.build();
    }

    @Override
    public void m_7373_(ItemStack pStack, Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced)
    {
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
        // Without a ModArmorMaterials material, only the parent's tooltip lines are shown.
        if (!(f_40379_ instanceof ModArmorMaterials mat)) {
            return;
        }
        // Needs a non-null level whose f_46443_ is set and a player from ClientUtil, since the
        // checks below read what that player wears.
        if (pLevel != null && pLevel.f_46443_) {
            Player player = ClientUtil.getClientSidePlayer();
            if (player == null) {
                return;
            }
            // The full-set check uses the fixed ADAMANTITE_ARMOR_MATERIALS rather than this item's
            // material.
            boolean is3FullSet = ArmorSetManager.is3FullSet(player, ModArmorMaterials.ADAMANTITE_ARMOR_MATERIALS);
            if (is3FullSet)
            {
                // The yellow header and the blue mask-specific line appear only when the HEAD slot
                // holds ADAMANTITE_MASK.
                if(player.m_6844_(EquipmentSlot.HEAD).m_150930_(ArmorItemRegister.ADAMANTITE_MASK.get())){
                    pTooltipComponents.add(Component.m_237115_("tooltip.terra_equipment.suit.text").m_130940_(ChatFormatting.YELLOW));
                    pTooltipComponents.add(Component.m_237115_("tooltip.terra_equipment.adamantite_mask_material.suit_text").m_130940_(ChatFormatting.BLUE));
                }
            }
        }
    }

    /**
     * Passes material, type and properties to the parent and stores the two paths.
     */
    public AdamantiteMask(String modelPath, String texturePath, ArmorMaterial material, Type type, Properties settings) {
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
                // Built lazily, so the model is created only once rendering asks for it, and then
                // reused.
                if (renderer == null) {
                    renderer = new GenericArmorRenderer(new GenericArmorModel(modelPath, texturePath));
                }
                // Each call re-prepares the single renderer for the current entity, stack and slot
                // before returning it.
                renderer.prepForRender(livingEntity, itemStack, equipmentSlot, original);
                return renderer;
            }
        });
    }
}
