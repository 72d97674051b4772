/*
 * Defines the Mythril hood, an armor item that raises magic damage in its own slot, adds max mana
 * for two optional spell mods when they are loaded, shows set-bonus tooltip lines, and renders
 * through a GeckoLib renderer. m_7167_ builds on the parent's modifiers for the queried slot. The
 * tooltip method checks on the client for a three-piece Mythril set with the hood on the head.
 * initializeClient builds the renderer from the paths the constructor stores.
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
import net.minecraft.world.item.ArmorItem;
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

public class MythrilHood extends TEArmorItem {
    protected final String modelPath;
    protected final String texturePath;

    /**
     * Looks this item up in BuiltInRegistries.f_257033_ and returns m_135815_; the string only
     * names the modifiers below.
     */
    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    };


    @Override
    public @NotNull Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot pEquipmentSlot) {
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();

        // Parent modifiers are always copied, so slots that get no bonus return the parent map as
        // is.
        builder.putAll(super.m_7167_(pEquipmentSlot));

        // Extra modifiers are added only for the slot matching this piece's type, and only when
        // that type is HELMET.
        if (pEquipmentSlot == this.f_265916_.m_266308_() ) {

            if(this.f_265916_ == ArmorItem.Type.HELMET){
                // Magic damage is multiplied by 1.15 after additions, so 10 becomes 11.5. The UUID
                // is shared with the other Mythril head items.
                builder.put(ModAttributes.getMagicDamage(), new AttributeModifier(UUID.fromString("BE9EC5F0-38BB-1669-F053-C3EDBE5238AD"),
                        getTooltipItemName(), 0.15, AttributeModifier.Operation.MULTIPLY_TOTAL));

                // The attribute is looked up only when the mod is loaded. If the mod is present
                // but the id is not registered, requireNonNull throws NullPointerException. The
                // bonus adds a flat 60 under its own UUID.
                if(ModList.get().isLoaded("irons_spellbooks")){
                    builder.put(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("irons_spellbooks", "max_mana"))),
                                      new AttributeModifier(UUID.fromString("10D352E2-4459-A232-1A80-167C92FB3606"),
                            getTooltipItemName(), 60, AttributeModifier.Operation.ADDITION));
                }

                // Same pattern for the second mod: a flat 60 under a separate UUID, so both mana
                // bonuses can apply together.
                if(ModList.get().isLoaded("ars_nouveau")){
                    builder.put(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("ars_nouveau", "ars_nouveau.perk.max_mana"))),
                            new AttributeModifier(UUID.fromString("3E041179-62BE-B92D-C1D9-A148D225F5CA"),
                            getTooltipItemName(), 60, AttributeModifier.Operation.ADDITION));
                }
            }
        }
        return builder.build();
    }

    //检查参数为3件套
    public void m_7373_(ItemStack pStack, Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);

        //检查材料
        if (this.f_40379_ instanceof ModArmorMaterials mat) {

            if (pLevel != null && pLevel.f_46443_) {
                Player player = ClientUtil.getClientSidePlayer();
                if(player == null){
                    return;
                }

                // Checks the fixed MYTHRIL_ARMOR_MATERIALS instead of this item's material, and
                // requires a client player that is not null.
                if(ArmorSetManager.is3FullSet(player,ModArmorMaterials.MYTHRIL_ARMOR_MATERIALS)){
                    // Lines are added only if the head-slot stack is MYTHRIL_HOOD: a yellow
                    // heading, then the hood's blue description.
                    if(player.m_6844_(EquipmentSlot.HEAD).m_150930_(ArmorItemRegister.MYTHRIL_HOOD.get())){
                        pTooltipComponents.add(Component.m_237115_("tooltip.terra_equipment.suit.text").m_130940_(ChatFormatting.YELLOW));
                        pTooltipComponents.add(Component.m_237115_("tooltip.terra_equipment.mythril_hood_material.suit_text").m_130940_(ChatFormatting.BLUE));
                    }
                }

            }
        }

    }


    /**
     * The paths are kept for the renderer; material, type and properties go to TEArmorItem.
     */
    public MythrilHood(String modelPath, String texturePath, ArmorMaterial pMaterial, Type pType, Properties pProperties) {
        super(pMaterial, pType, pProperties);
        this.modelPath = modelPath;
        this.texturePath = texturePath;
    }


    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            private GeoArmorRenderer<TEArmorItem> renderer;

            @Override
            public @NotNull HumanoidModel<?> getHumanoidArmorModel(LivingEntity entityLiving, ItemStack itemStack,
                                                                   EquipmentSlot armorSlot, HumanoidModel<?> original) {
                // Built on the first call and reused afterwards by this extensions object.
                if (this.renderer == null)
                    this.renderer = new GenericArmorRenderer<>(new GenericArmorModel<>(modelPath, texturePath));

                // Runs every call so the shared renderer matches the current entity, stack and
                // slot before it is returned.
                this.renderer.prepForRender(entityLiving, itemStack, armorSlot, original);

                return this.renderer;
            }
        });
    }
}
