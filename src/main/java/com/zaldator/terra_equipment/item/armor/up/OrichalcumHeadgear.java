/*
 * Defines an orichalcum head piece that adds critical chance, plus extra max mana when certain
 * magic mods are loaded. It also shows orichalcum set-bonus tooltip lines and renders through a
 * GeckoLib renderer that is built on first use. Attribute building, tooltip text and rendering
 * work independently and share only the item's type, material and constructor paths.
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
import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class OrichalcumHeadgear extends TEArmorItem {
    protected final String modelPath;
    protected final String texturePath;
    /**
     * Supplies the name given to each modifier below and is looked up again for every modifier.
     */
    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }
    @Override
    public @NotNull Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        // Inherited modifiers come first. Extras apply only when the queried slot matches this
        // piece's type slot and that type is HELMET, so other types add nothing.
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        builder.putAll(super.m_7167_(slot));
        if (slot == this.f_265916_.m_266308_()) {
            if (this.f_265916_ == Type.HELMET) {
                // ADDITION adds 0.18 straight to critical chance, which is more than the 0.15 the
                // generic suit helmet gives.
                builder.put(ModAttributes.getCriticalChance(), new AttributeModifier(UUID.fromString("BE9EC5F0-38BB-1669-F053-C3EDBE5238AD"), getTooltipItemName(), 0.18D, AttributeModifier.Operation.ADDITION));
                // Extra max mana when a supported magic mod is present
                if (ModList.get().isLoaded("irons_spellbooks")){
                    // The attribute is fetched from the Forge attribute registry by id.
                    // requireNonNull throws a NullPointerException if the mod is loaded but
                    // nothing is registered under that id. ADDITION of 80.0 raises that mod's max
                    // mana by 80.
                    builder.put(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("irons_spellbooks", "max_mana"))), new AttributeModifier(UUID.fromString("10D352E2-4459-A232-1A80-167C92FB3606"), getTooltipItemName(), 80.0D, AttributeModifier.Operation.ADDITION));
                }
                // This check is separate from the one above, so with both mods loaded the helmet
                // grants 80 to each mod's mana attribute, each under its own UUID.
                if (ModList.get().isLoaded("ars_nouveau")) {
                    builder.put(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("ars_nouveau", "ars_nouveau.perk.max_mana"))), new AttributeModifier(UUID.fromString("3E041179-62BE-B92D-C1D9-A148D225F5CA"), getTooltipItemName(), 80.0D, AttributeModifier.Operation.ADDITION));
                }
            }
        }
        return builder.build();
    }
    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
        // The instanceof check only gates entry; the set test below uses the fixed orichalcum
        // material, not the bound variable.
        if (this.f_40379_ instanceof ModArmorMaterials mat) {
            if (pLevel != null && pLevel.f_46443_) {
                Player player = ClientUtil.getClientSidePlayer();
                if (player == null) {
                    return;
                }else {
                    // Both conditions must hold: a full orichalcum set and this exact headgear in
                    // the head slot. Wearing a different orichalcum head piece shows no bonus
                    // lines on this item's tooltip.
                    if (ArmorSetManager.is3FullSet(player, ModArmorMaterials.ORICHALCUM_ARMOR_MATERIALS) && player.m_6844_(EquipmentSlot.HEAD).m_150930_(ArmorItemRegister.ORICHALCUM_HEADGEAR.get())) {
                        pTooltipComponents.add(Component.m_237115_("tooltip.terra_equipment.suit.text").m_130940_(ChatFormatting.YELLOW));
                        // The config value becomes a float through a double multiply, so a setting
                        // of 12 is shown as 12.0.
                        pTooltipComponents.add(Component.m_237110_("tooltip.terra_equipment.orichalcum_armor_materials.suit_text", (float) (TEConfig.orichalcum_armor_materials.get() * 1.0D)).m_130940_(ChatFormatting.BLUE));
                    }
                }
            }
        }
    }

    public OrichalcumHeadgear(String modelPath, String texturePath, ArmorMaterial pMaterial, Type pType, Properties pProperties) {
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
                // The renderer is built once per extension on the first request and then reused.
                // prepForRender below rebinds it on every call.
                if (this.renderer == null) {
                    this.renderer = new GenericArmorRenderer<>(new GenericArmorModel(modelPath, texturePath));
                }

                this.renderer.prepForRender(livingEntity, itemStack, equipmentSlot, original);

                return this.renderer;
            }
        });
    }

}
