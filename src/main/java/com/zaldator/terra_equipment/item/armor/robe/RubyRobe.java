/*
 * Defines a chestplate-capable armor item that adds mana attribute modifiers to the inherited ones
 * and gives the client a GeckoLib armor renderer built from stored model and texture paths.
 * m_7167_ rebuilds its map on every call, starting from super.m_7167_ and adding entries only for
 * a chestplate asked about its own slot. Each optional block also checks at call time whether its
 * mod id is loaded. The constructor's paths are only read later, when the renderer is first
 * needed.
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
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;

import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class RubyRobe extends TEArmorItem {
	/**
	 * Model path handed to GenericArmorModel when the renderer is first built; final, so it is
	 * fixed at construction.
	 */
	protected final String modelPath;
    protected final String texturePath;
    /**
     * Supplies the name string of each modifier added below, derived from this item through
     * BuiltInRegistries.f_257033_ rather than a literal.
     */
    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }

    @Override
    public @NotNull Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // Copies the inherited modifiers first so base entries survive; with neither mod loaded,
        // the result holds exactly these.
        builder.putAll(super.m_7167_(slot));

        // Both tests must pass, so a robe built with another type, or asked about any other slot,
        // gets nothing extra.
        if (slot == f_265916_.m_266308_() && f_265916_ == ArmorItem.Type.CHESTPLATE) {
        	if (ModList.get().isLoaded("irons_spellbooks")){
        		// ADDITION adds a flat 60 to the base value, e.g. 100 becomes 160; requireNonNull
        		// throws a NullPointerException if the lookup yields null.
        		builder.put(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("irons_spellbooks:max_mana"))), new AttributeModifier(UUID.fromString("10D352E2-4459-A232-1A80-167C92FB3606"), this.getTooltipItemName(), 60, AttributeModifier.Operation.ADDITION));
        		// MULTIPLY_TOTAL scales the final value by 1 + 0.13, so 1.0 becomes 1.13; both
        		// entries in this block share one UUID string.
        		builder.put(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("irons_spellbooks:mana_regen"))), new AttributeModifier(UUID.fromString("10D352E2-4459-A232-1A80-167C92FB3606"), this.getTooltipItemName(), 0.13, AttributeModifier.Operation.MULTIPLY_TOTAL));
        	}

        	// Checked independently of the block above, so with both mods loaded a chestplate
        	// carries four extra modifiers.
        	if (ModList.get().isLoaded("ars_nouveau")){
        		builder.put(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("ars_nouveau:ars_nouveau.perk.max_mana"))), new AttributeModifier(UUID.fromString("3E041179-62BE-B92D-C1D9-A148D225F5CA"), this.getTooltipItemName(), 60, AttributeModifier.Operation.ADDITION));
        		builder.put(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("ars_nouveau:ars_nouveau.perk.mana_regen"))), new AttributeModifier(UUID.fromString("3E041179-62BE-B92D-C1D9-A148D225F5CA"), this.getTooltipItemName(), 0.13, AttributeModifier.Operation.MULTIPLY_TOTAL));
        	}
        }

        // Returns an immutable map; callers cannot change it, and each call builds a fresh one.
        return builder.build();
    }

	public RubyRobe(String modelPath, String texturePath, ArmorMaterial material, Type type, Item.Properties settings) {
		super(material, type, settings);
        this.modelPath = modelPath;
        this.texturePath = texturePath;
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            // Held by this anonymous extension, so it is created at most once per extension and
            // reused for every later call.
            private GeoArmorRenderer<TEArmorItem> renderer;

            @Override
            public @NotNull HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot armorSlot, HumanoidModel<?> original) {
            	// This prevents the same renderer and model from being constructed repeatedly
                if (this.renderer == null)
                    this.renderer = new GenericArmorRenderer(new GenericArmorModel(modelPath, texturePath));

                // This should be called every frame, to allow the renderer to animate armor if needed.
                this.renderer.prepForRender(livingEntity, itemStack, armorSlot, original);

                // The GeckoLib renderer itself is returned as the model drawn in place of
                // original.
                return this.renderer;
            }
        });
    }
}
