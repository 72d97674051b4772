/*
 * Defines a palladium head piece whose helmet slot gives magic damage and flat critical chance,
 * plus 60 extra points of max mana when the irons_spellbooks or ars_nouveau mod is loaded. Its
 * tooltip adds headgear set text when the local player wears a full palladium set with this
 * headgear on the head. The client renderer is built lazily from the stored model and texture
 * paths.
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

public class PalladiumHeadgear extends TEArmorItem {

    /**
     * Model and texture paths read when the client renderer is first built.
     */
    protected final String modelPath;
    protected final String texturePath;

    /**
     * Name string attached to each modifier below, taken from the item's BuiltInRegistries entry.
     */
    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }

    @Override
    public @NotNull Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        var builder = ImmutableMultimap.<Attribute, AttributeModifier>builder();
        // Parent modifiers come first so the helmet bonuses are added to them rather than
        // replacing them; any other slot gets only the parent's set.
        builder.putAll(super.m_7167_(slot));
        if (slot == this.f_265916_.m_266308_()) {
            // MULTIPLY_TOTAL scales magic damage by 1.09, so 20 becomes 21.8. This uses the same
            // helmet UUID as the mask and suit classes.
            if (f_265916_ == ArmorItem.Type.HELMET) {
                builder.put(ModAttributes.getMagicDamage(),
                        new AttributeModifier(UUID.fromString("BE9EC5F0-38BB-1669-F053-C3EDBE5238AD"), this.getTooltipItemName(), 0.09,
                                AttributeModifier.Operation.MULTIPLY_TOTAL));
                // Critical chance is raised by a flat 0.09, as the other palladium pieces add it.
                builder.put(ModAttributes.getCriticalChance(),
                        new AttributeModifier(UUID.fromString("BE9EC5F0-38BB-1669-F053-C3EDBE5238AD"), this.getTooltipItemName(), 0.09,
                                AttributeModifier.Operation.ADDITION));

                // Extra max mana when a supported magic mod is present
                if (ModList.get().isLoaded("irons_spellbooks")) {
                    // The attribute is looked up by id only after the mod check. If the lookup
                    // yields null, Objects.requireNonNull throws a NullPointerException instead of
                    // passing a null key to the builder.
                    builder.put(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("irons_spellbooks", "max_mana"))),
                            new AttributeModifier(UUID.fromString("10D352E2-4459-A232-1A80-167C92FB3606"), this.getTooltipItemName(), 60.0,
                                    AttributeModifier.Operation.ADDITION));
                }
                // Each mod gets its own UUID, so with both mods loaded the helmet carries two +60
                // max mana modifiers, one per attribute.
                if (ModList.get().isLoaded("ars_nouveau")) {
                    builder.put(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("ars_nouveau", "ars_nouveau.perk.max_mana"))),
                            new AttributeModifier(UUID.fromString("3E041179-62BE-B92D-C1D9-A148D225F5CA"), this.getTooltipItemName(), 60.0,
                                    AttributeModifier.Operation.ADDITION));
                }
            }
        }
        return builder.build();
    }

    @Override
    public void m_7373_(ItemStack pStack, Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
        if (this.f_40379_ instanceof ModArmorMaterials mat) {
            // Without a level, or when its f_46443_ flag is not set, nothing beyond the parent's
            // lines is added.
            if (pLevel != null && pLevel.f_46443_) {
                Player player = ClientUtil.getClientSidePlayer();
                if (player == null) {
                    return;
                }
                // The set check uses the fixed PALLADIUM_ARMOR_MATERIALS constant. The text
                // appears only while this headgear is the item on the player's head, so viewing
                // the headgear with a different head item worn shows no set text.
                if (ArmorSetManager.is3FullSet(player, ModArmorMaterials.PALLADIUM_ARMOR_MATERIALS)) {
                    if(player.m_6844_(EquipmentSlot.HEAD).m_150930_(ArmorItemRegister.PALLADIUM_HEADGEAR.get())) {
                        pTooltipComponents.add(Component.m_237115_("tooltip.terra_equipment.suit.text").m_130940_(ChatFormatting.YELLOW));
                        pTooltipComponents.add(Component.m_237115_("tooltip.terra_equipment.palladium_headgear_material.suit_text").m_130940_(ChatFormatting.BLUE));
                    }
                }
            }
        }
    }

    /**
     * Stores the render paths; the remaining arguments pass to TEArmorItem unchanged.
     */
    public PalladiumHeadgear(String modelPath, String texturePath, ArmorMaterial pMaterial, Type pType, Properties pProperties) {
        super(pMaterial, pType, pProperties);
        this.modelPath = modelPath;
        this.texturePath = texturePath;
    }

    @Override
    public void initializeClient(@NotNull Consumer<IClientItemExtensions> consumer) {
        // The renderer field is null until the first model request, then built once from modelPath
        // and texturePath and reused.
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
                // Each request updates the reused renderer with the current entity, stack, slot
                // and original model before returning it.
                renderer.prepForRender(livingEntity, itemStack, equipmentSlot, original);
                return renderer;
            }
        });
    }
}
