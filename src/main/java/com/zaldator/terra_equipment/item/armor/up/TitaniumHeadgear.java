/*
 * Defines a titanium head piece that adds magic damage and critical chance, plus max mana when
 * either of two spell mods is loaded. m_7167_ extends the parent's modifiers only for a
 * HELMET-type item queried for its own slot. m_7373_ shows the titanium set-bonus lines on the
 * client only while the viewing player wears a full titanium set with this headgear on.
 * initializeClient lazily builds one GeckoLib renderer from the stored model and texture paths.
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
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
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

public class TitaniumHeadgear extends TEArmorItem {

    protected final String modelPath;
    protected final String texturePath;

    /**
     * The returned string becomes the name of every modifier added below.
     */
    protected  String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }
    @NotNull
    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot equipmentSlot) {
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        builder.putAll(super.m_7167_(equipmentSlot));
        // Both conditions must hold; a non-helmet type, or a query for another slot, returns only
        // the parent's modifiers.
        if (equipmentSlot == this.f_265916_.m_266308_() && this.f_265916_ == ArmorItem.Type.HELMET) {
            // Magic damage is multiplied by 1.16, so 10 becomes 11.6, and critical chance gains a
            // flat 0.07. Both share the helmet UUID string used by the other titanium head pieces.
            builder.put(ModAttributes.getMagicDamage(), new AttributeModifier(UUID.fromString("BE9EC5F0-38BB-1669-F053-C3EDBE5238AD"), this.getTooltipItemName(), 0.16, AttributeModifier.Operation.MULTIPLY_TOTAL));
            builder.put(ModAttributes.getCriticalChance(), new AttributeModifier(UUID.fromString("BE9EC5F0-38BB-1669-F053-C3EDBE5238AD"), this.getTooltipItemName(), 0.07, AttributeModifier.Operation.ADDITION));
            // Each mod's mana attribute is added only when that mod is loaded. With neither
            // present, the map holds just the two bonuses above. Each mod's modifier gets its own
            // UUID.
            if (ModList.get().isLoaded("irons_spellbooks")) {
                // requireNonNull turns a loaded mod with no attribute under this id into an
                // immediate NullPointerException instead of a null key. The bonus is a flat +100.
                builder.put(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("irons_spellbooks", "max_mana"))), new AttributeModifier(UUID.fromString("10D352E2-4459-A232-1A80-167C92FB3606"), this.getTooltipItemName(), 100, AttributeModifier.Operation.ADDITION));
            }
            if (ModList.get().isLoaded("ars_nouveau")) {
                // The same pattern applies to the other mod's attribute id, also a flat +100.
                builder.put(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("ars_nouveau", "ars_nouveau.perk.max_mana"))), new AttributeModifier(UUID.fromString("3E041179-62BE-B92D-C1D9-A148D225F5CA"), this.getTooltipItemName(), 100, AttributeModifier.Operation.ADDITION));
            }
        }

        return builder.build();
    }

    @Override
    public void  m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        super.m_7373_(stack, level, tooltip, flag);
        if (this.f_40379_ instanceof ModArmorMaterials mat) {
            if (level != null && level.f_46443_) {
                Player player = ClientUtil.getClientSidePlayer();
                if (player == null) {
                    return;
                }
                // The set is checked against the fixed titanium material constant, not the item's
                // own material. The head slot must hold this headgear specifically; the mask or
                // helmet does not count.
                if (ArmorSetManager.is3FullSet(player, ModArmorMaterials.TITANIUM_ARMOR_MATERIALS)
                        && (player.m_6844_(EquipmentSlot.HEAD).m_150930_(ArmorItemRegister.TITANIUM_HEADGEAR.get()))) {
                    // These are the same five keys and colors as the other titanium pieces, so the
                    // bonus text reads identically whichever piece is hovered.
                    tooltip.add(Component.m_237115_("tooltip.terra_equipment.suit.text").m_130940_(ChatFormatting.YELLOW));
                    tooltip.add(Component.m_237115_("tooltip.terra_equipment.titanium_armor_materials.suit_text.0").m_130940_(ChatFormatting.BLUE));
                    tooltip.add(Component.m_237115_("tooltip.terra_equipment.titanium_armor_materials.suit_text.1").m_130940_(ChatFormatting.GRAY));
                    // The config value fills the translation placeholder as a float.
                    tooltip.add(Component.m_237110_("tooltip.terra_equipment.titanium_armor_materials.suit_text.2", new Object[]{TEConfig.titanium_armor_materials.get().floatValue()}).m_130940_(ChatFormatting.GRAY));
                    tooltip.add(Component.m_237115_("tooltip.terra_equipment.titanium_armor_materials.suit_text.3").m_130940_(ChatFormatting.GRAY));
                }
            }
        }
    }

    public TitaniumHeadgear(String modelPath, String texturePath, ArmorMaterial material, ArmorItem.Type type, Item.Properties properties) {
        super(material, type,properties);
        this.modelPath = modelPath;
        this.texturePath = texturePath;
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            private GeoArmorRenderer<TEArmorItem> renderer;

            @NotNull
            @Override
            public HumanoidModel<?> getHumanoidArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> _default) {
                // The renderer is built once on first request and reused; prepForRender re-targets
                // it to the current wearer and slot on each call.
                if (renderer == null)
                    renderer = new GenericArmorRenderer<>(new GenericArmorModel<>(modelPath,texturePath));
                renderer.prepForRender(entityLiving, itemStack, equipmentSlot, _default);
                return renderer;
            }
        });
    }
}
