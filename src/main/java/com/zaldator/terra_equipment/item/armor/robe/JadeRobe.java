/*
 * Implements a robe armor item that, as a chestplate asked about its own slot, adds a flat
 * max-mana bonus and a multiplicative mana-regeneration bonus for each of two optional spell mods
 * found loaded, alongside the TEArmorItem modifiers it inherits. Any other piece or slot receives
 * just the inherited modifiers. Client rendering uses a GeckoLib armor renderer built from the
 * stored model and texture paths the first time it is needed and kept for later calls.
 */
package com.zaldator.terra_equipment.item.armor.robe;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.zaldator.terra_equipment.item.TEArmorItem;
import com.zaldator.terra_equipment.item.armor.GenericArmorModel;
import com.zaldator.terra_equipment.item.armor.GenericArmorRenderer;

import java.util.Objects;
import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;

import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class JadeRobe extends TEArmorItem {
    /**
     * Model and texture paths used when the client renderer is first constructed; final and set in
     * the constructor.
     */
    protected final String modelPath;
    protected final String texturePath;

    /**
     * Returns a string taken from this item's BuiltInRegistries entry, which names each mana
     * modifier built below.
     */
    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }

    /**
     * Begins with the inherited modifiers for the slot and, only for a chestplate in its own slot,
     * appends mana bonuses; the ImmutableMultimap returned cannot be modified by callers.
     */
    @Override
    @SuppressWarnings({"deprecation"})
    @NotNull
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // Copying the inherited entries first retains the base values from the material and
        // TEArmorItem.
        builder.putAll(super.m_7167_(slot));
        // The slot comparison rejects any slot other than the one m_266308_ reports for this piece
        // type, while the CHESTPLATE comparison keeps the other robe pieces from granting mana.
        if (slot == this.f_265916_.m_266308_() && this.f_265916_ == ArmorItem.Type.CHESTPLATE) {
            // The loaded-mod guard means the lookups, and requireNonNull with its
            // NullPointerException on a null result, only run when that mod is installed.
            if (ModList.get().isLoaded("irons_spellbooks")) {
                builder.put(
                        // Max Mana
                        Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("irons_spellbooks", "max_mana"))),
                        new AttributeModifier(UUID.fromString("10D352E2-4459-A232-1A80-167C92FB3606"), getTooltipItemName(), 60.0f, AttributeModifier.Operation.ADDITION)
                );
                // MULTIPLY_TOTAL raises the final regen value by eleven percent, so a total of 1.0
                // becomes 1.11; the max-mana bonus above is a flat 60.
                builder.put(
                        // Mana Regen
                        Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("irons_spellbooks", "mana_regen"))),
                        new AttributeModifier(UUID.fromString("10D352E2-4459-A232-1A80-167C92FB3606"), getTooltipItemName(), 0.11, AttributeModifier.Operation.MULTIPLY_TOTAL)
                );
            }

            // Checked independently, so loading both mods adds four modifiers, two per mod, with
            // each mod's pair sharing a single UUID.
            if (ModList.get().isLoaded("ars_nouveau")) {
                builder.put(
                        // Max Mana
                        Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("ars_nouveau", "ars_nouveau.perk.max_mana"))),
                        new AttributeModifier(UUID.fromString("3E041179-62BE-B92D-C1D9-A148D225F5CA"), getTooltipItemName(), 60.0f, AttributeModifier.Operation.ADDITION)
                );

                builder.put(
                        // Mana Regen
                        Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("ars_nouveau", "ars_nouveau.perk.mana_regen"))),
                        new AttributeModifier(UUID.fromString("3E041179-62BE-B92D-C1D9-A148D225F5CA"), getTooltipItemName(), 0.11, AttributeModifier.Operation.MULTIPLY_TOTAL)
                );
            }
        }

        return builder.build();
    }

    /**
     * The piece type passed on here determines whether the chestplate branch of m_7167_ applies to
     * this item.
     */
    public JadeRobe(String modelPath, String texturePath, ArmorMaterial pMaterial, Type pType, Properties pProperties) {
        super(pMaterial, pType, pProperties);
        this.modelPath = modelPath;
        this.texturePath = texturePath;
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        // This anonymous extension keeps a single renderer field that all of its calls share.
        consumer.accept(new IClientItemExtensions() {
            private GeoArmorRenderer<TEArmorItem> renderer;

            @Override
            @NotNull
            public HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
                // Built on the first call only, so GenericArmorModel is not created until the
                // armor is first drawn.
                if (this.renderer == null)
                    this.renderer = new GenericArmorRenderer<>(new GenericArmorModel<>(modelPath, texturePath));

                // Runs on every call before returning, refreshing the shared renderer with the
                // current entity, stack, slot and original model.
                this.renderer.prepForRender(livingEntity, itemStack, equipmentSlot, original);

                return this.renderer;
            }
        });
    }
}
