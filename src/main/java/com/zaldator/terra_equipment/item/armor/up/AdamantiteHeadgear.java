/*
 * Adamantite head item whose modifiers favor magic and can grant mana from two optional mods.
 * m_7167_ adds its bonuses on top of the parent's, only for the slot of this piece's type and only
 * when that type is HELMET. m_7373_ adds set-bonus lines when the client player wears a full
 * adamantite set with this headgear on the head. initializeClient lazily builds a renderer from
 * the constructor's model and texture paths.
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
import java.util.Objects;
import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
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
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;

import org.confluence.mod.misc.ModAttributes;
import org.jetbrains.annotations.NotNull;

import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class AdamantiteHeadgear extends TEArmorItem {

    protected final String modelPath;
    protected final String texturePath;

    /**
     * Modifier name taken from this item's f_257033_ registry key via m_135815_.
     */
    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }
    
    public @NotNull Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // Parent modifiers come first so the bonuses extend the base set.
        builder.putAll(super.m_7167_(slot));

        if(slot == this.f_265916_.m_266308_())
        {
            // Only a HELMET-type instance gains bonuses; any other type returns the parent's map
            // even in its own slot.
            if(this.f_265916_ == Type.HELMET){

                // Magic damage is multiplied by 1.12 (MULTIPLY_TOTAL), and critical chance is
                // raised by a flat 0.12.
                builder.put(ModAttributes.getMagicDamage(), new AttributeModifier(UUID.fromString("BE9EC5F0-38BB-1669-F053-C3EDBE5238AD"),
                        getTooltipItemName(),
                        0.12, AttributeModifier.Operation.MULTIPLY_TOTAL));
                builder.put(ModAttributes.getCriticalChance(), new AttributeModifier(UUID.fromString("BE9EC5F0-38BB-1669-F053-C3EDBE5238AD"),
                        getTooltipItemName(),
                        0.12, AttributeModifier.Operation.ADDITION));
                // Checked first so the registry lookup only runs when that mod is present; if the
                // attribute is still absent, requireNonNull throws a NullPointerException instead
                // of inserting null. The 80 is added flat to max mana.
                if (ModList.get().isLoaded("irons_spellbooks")) {
                    builder.put(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("irons_spellbooks", "max_mana"))),
                        new AttributeModifier(UUID.fromString("10D352E2-4459-A232-1A80-167C92FB3606"),
                                getTooltipItemName(),
                                80, AttributeModifier.Operation.ADDITION));
                }
                // Same guard for the second mana mod, with its own UUID so the two mana modifiers
                // stay distinct; this one is also a flat 80.
                if (ModList.get().isLoaded("ars_nouveau")) {
                    builder.put(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("ars_nouveau", "ars_nouveau.perk.max_mana"))),
                    new AttributeModifier(UUID.fromString("3E041179-62BE-B92D-C1D9-A148D225F5CA"), 
                        getTooltipItemName(), 
                        80, AttributeModifier.Operation.ADDITION));
                }
            }
        }
        return builder.build();
    }

    @Override
    public void m_7373_(ItemStack pStack, Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
        // Leaves the tooltip unchanged when the material is not a ModArmorMaterials.
        if (!(f_40379_ instanceof ModArmorMaterials mat)) {
            return;
        }
        // Requires a non-null level with f_46443_ set and a client player to inspect.
        if (pLevel != null && pLevel.f_46443_) {
            Player player = ClientUtil.getClientSidePlayer();
            if (player == null) {
                return;
            }
            // The set check passes the fixed ADAMANTITE_ARMOR_MATERIALS, and the lines appear only
            // if the HEAD slot holds ADAMANTITE_HEADGEAR, not merely any stack of this class.
            boolean is3FullSet = ArmorSetManager.is3FullSet(player, ModArmorMaterials.ADAMANTITE_ARMOR_MATERIALS);
            if (is3FullSet && player.m_6844_(EquipmentSlot.HEAD).m_150930_(ArmorItemRegister.ADAMANTITE_HEADGEAR.get())){
                pTooltipComponents.add(Component.m_237115_("tooltip.terra_equipment.suit.text").m_130940_(ChatFormatting.YELLOW));
                pTooltipComponents.add(Component.m_237115_("tooltip.terra_equipment.adamantite_headgear_material.suit_text").m_130940_(ChatFormatting.BLUE));
            }
        }
    }

    /**
     * Passes material, type and properties to the parent and stores the two paths for the
     * renderer.
     */
    public AdamantiteHeadgear(String modelPath, String texturePath, ArmorMaterial material, Type type, Properties settings) {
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
                // The renderer is created on first use and then shared; prepForRender rebinds it
                // to the current entity, stack and slot on each call.
                if (renderer == null) {
                    renderer = new GenericArmorRenderer(new GenericArmorModel(modelPath, texturePath));
                }
                renderer.prepForRender(livingEntity, itemStack, equipmentSlot, original);
                return renderer;
            }
        });
    }
}
