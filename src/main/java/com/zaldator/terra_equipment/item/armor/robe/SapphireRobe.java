/*
 * Defines an armor item that layers mana attribute modifiers over the inherited ones and hands the
 * client a GeckoLib renderer made from its model and texture paths. m_7167_ builds a new map per
 * call from super.m_7167_, then adds entries only when the item is a chestplate and the slot asked
 * for matches its type. Every extra block checks, at call time, whether its mod id is loaded. The
 * two paths set in the constructor are read lazily by the client extension.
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

public class SapphireRobe extends TEArmorItem {
	/**
	 * Model path given to GenericArmorModel on the first render; final and set only by the
	 * constructor.
	 */
	protected final String modelPath;
    protected final String texturePath;
    /**
     * Name string attached to every modifier below, taken from this item through
     * BuiltInRegistries.f_257033_ rather than written as a literal.
     */
    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }

    @Override
    public @NotNull Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // Inherited modifiers go in first so they are kept; if neither mod is loaded, only these
        // come back.
        builder.putAll(super.m_7167_(slot));

        // Both conditions are required: another type, or a slot other than the one m_266308_ gives
        // for this type, adds nothing.
        if (slot == f_265916_.m_266308_() && f_265916_ == ArmorItem.Type.CHESTPLATE) {
        	if (ModList.get().isLoaded("irons_spellbooks")){
        		// ADDITION adds a flat 40, so a base of 100 becomes 140; requireNonNull throws a
        		// NullPointerException when the lookup gives null.
        		builder.put(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("irons_spellbooks:max_mana"))), new AttributeModifier(UUID.fromString("10D352E2-4459-A232-1A80-167C92FB3606"), this.getTooltipItemName(), 40, AttributeModifier.Operation.ADDITION));
        		// MULTIPLY_TOTAL multiplies the final value by 1 + 0.09, e.g. 1.0 becomes 1.09;
        		// this block reuses one UUID string for both entries.
        		builder.put(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("irons_spellbooks:mana_regen"))), new AttributeModifier(UUID.fromString("10D352E2-4459-A232-1A80-167C92FB3606"), this.getTooltipItemName(), 0.09, AttributeModifier.Operation.MULTIPLY_TOTAL));
        	}

        	// Runs regardless of the previous check, so with both mods present the chestplate gets
        	// four added modifiers.
        	if (ModList.get().isLoaded("ars_nouveau")){
        		builder.put(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("ars_nouveau:ars_nouveau.perk.max_mana"))), new AttributeModifier(UUID.fromString("3E041179-62BE-B92D-C1D9-A148D225F5CA"), this.getTooltipItemName(), 40, AttributeModifier.Operation.ADDITION));
        		builder.put(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("ars_nouveau:ars_nouveau.perk.mana_regen"))), new AttributeModifier(UUID.fromString("3E041179-62BE-B92D-C1D9-A148D225F5CA"), this.getTooltipItemName(), 0.09, AttributeModifier.Operation.MULTIPLY_TOTAL));
        	}
        }

        // Produces an immutable map, rebuilt anew on each call.
        return builder.build();
    }

	public SapphireRobe(String modelPath, String texturePath, ArmorMaterial material, Type type, Item.Properties settings) {
		super(material, type, settings);
        this.modelPath = modelPath;
        this.texturePath = texturePath;
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            // Lives in this anonymous extension, so one renderer is made on first use and kept for
            // all later calls.
            private GeoArmorRenderer<TEArmorItem> renderer;

            @Override
            @NotNull
            public HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot armorSlot, HumanoidModel<?> original) {
            	// This prevents the same renderer and model from being constructed repeatedly
                if (this.renderer == null)
                    this.renderer = new GenericArmorRenderer(new GenericArmorModel(modelPath, texturePath));

                // This should be called every frame, to allow the renderer to animate armor if needed.
                this.renderer.prepForRender(livingEntity, itemStack, armorSlot, original);

                // The GeckoLib renderer is itself returned as the model that replaces original.
                return this.renderer;
            }
        });
    }
}
