/*
 * Defines an orichalcum armor piece whose stat bonuses depend on its armor type, whose tooltip
 * gains set-bonus lines on the client, and whose look comes from a GeckoLib renderer. The
 * attribute method starts from the inherited modifiers and adds more only for the slot matching
 * this piece's type. The tooltip method reads what the client-side player is wearing. The client
 * extension builds its renderer from the model and texture paths given to the constructor.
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
import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class OrichalcumArmorSuit extends TEArmorItem {
    /**
     * Model and texture paths passed to GenericArmorModel when the renderer is first built; they
     * are fixed at construction.
     */
    protected final String modelPath;
    protected final String texturePath;
    /**
     * The String returned here names every modifier built below; it is looked up again on each
     * call rather than cached.
     */
    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }
    @Override
    public @NotNull Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        // A new immutable multimap is built on each call, starting with the inherited modifiers so
        // they are kept. Extras are added only when the queried slot is the one derived from this
        // piece's f_265916_ type. Since that field holds one type, at most one of the four
        // branches runs.
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        builder.putAll(super.m_7167_(slot));
        if (slot == this.f_265916_.m_266308_()) {
            if (this.f_265916_ == Type.HELMET) {
                // ADDITION adds the amount directly, so 0.15 raises critical chance by 0.15.
                // MULTIPLY_TOTAL scales the final value by one plus the amount, so 0.08 turns 10
                // into 10.8. Both helmet entries share one UUID under different attributes.
                builder.put(ModAttributes.getCriticalChance(), new AttributeModifier(UUID.fromString("BE9EC5F0-38BB-1669-F053-C3EDBE5238AD"), getTooltipItemName(), 0.15, AttributeModifier.Operation.ADDITION));
                builder.put(Attributes.f_22279_, new AttributeModifier(UUID.fromString("BE9EC5F0-38BB-1669-F053-C3EDBE5238AD"), getTooltipItemName(), 0.08, AttributeModifier.Operation.MULTIPLY_TOTAL));
            }
            if (this.f_265916_ == Type.CHESTPLATE) {
                builder.put(ModAttributes.getCriticalChance(), new AttributeModifier(UUID.fromString("942223FF-9E46-A05F-A0EF-6E3A6A417AE3"), getTooltipItemName(), 0.06, AttributeModifier.Operation.ADDITION));
            }
            if (this.f_265916_ == Type.LEGGINGS) {
                // All four leggings multipliers reuse one UUID, each under its own attribute key.
                builder.put(Attributes.f_22281_, new AttributeModifier(UUID.fromString("F56C12A3-C6DB-F826-7693-A420F3352CF9"), getTooltipItemName(), 0.08, AttributeModifier.Operation.MULTIPLY_TOTAL));
                builder.put(ModAttributes.getRangedDamage(), new AttributeModifier(UUID.fromString("F56C12A3-C6DB-F826-7693-A420F3352CF9"), getTooltipItemName(), 0.08, AttributeModifier.Operation.MULTIPLY_TOTAL));
                builder.put(ModAttributes.getMagicDamage(), new AttributeModifier(UUID.fromString("F56C12A3-C6DB-F826-7693-A420F3352CF9"), getTooltipItemName(), 0.08, AttributeModifier.Operation.MULTIPLY_TOTAL));
                builder.put(WTCAttributes.Summon_Damage.get(), new AttributeModifier(UUID.fromString("F56C12A3-C6DB-F826-7693-A420F3352CF9"), getTooltipItemName(), 0.08, AttributeModifier.Operation.MULTIPLY_TOTAL));
            }
            if (this.f_265916_ == Type.BOOTS) {
                // Boots scale the same attribute as the helmet's second entry, by 1.11 instead of
                // 1.08.
                builder.put(Attributes.f_22279_, new AttributeModifier(UUID.fromString("42594545-AD3A-5985-2129-6377AB5C8234"), getTooltipItemName(), 0.11, AttributeModifier.Operation.MULTIPLY_TOTAL));
            }
        }
        return builder.build();
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        // Set-bonus lines are appended after the inherited lines. They need a non-null level with
        // its f_46443_ flag set, plus a client-side player; with a null player only the inherited
        // lines remain.
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
        if (this.f_40379_ instanceof ModArmorMaterials mat) {
            if (pLevel != null && pLevel.f_46443_) {
                Player player = ClientUtil.getClientSidePlayer();
                if (player == null) {
                    return;
                }else {
                    // Set bonus applies with any of the three orichalcum head pieces
                    if (ArmorSetManager.is3FullSet(player, mat) && (player.m_6844_(EquipmentSlot.HEAD).m_150930_(ArmorItemRegister.ORICHALCUM_HEADGEAR.get()) || player.m_6844_(EquipmentSlot.HEAD).m_150930_(ArmorItemRegister.ORICHALCUM_MASK.get()) || player.m_6844_(EquipmentSlot.HEAD).m_150930_(ArmorItemRegister.ORICHALCUM_HELMET.get()))) {
                        pTooltipComponents.add(Component.m_237115_("tooltip.terra_equipment.suit.text").m_130940_(ChatFormatting.YELLOW));
                        // The config value is multiplied by 1.0D and cast to float before being
                        // used as the format argument, so a setting of 12 shows as 12.0.
                        pTooltipComponents.add(Component.m_237110_("tooltip.terra_equipment.orichalcum_armor_materials.suit_text", (float) (TEConfig.orichalcum_armor_materials.get() * 1.0D)).m_130940_(ChatFormatting.BLUE));
                    }
                }
            }
        }
    }

    public OrichalcumArmorSuit(String modelPath, String texturePath, ArmorMaterial pMaterial, Type pType, Properties pProperties) {
        super(pMaterial, pType, pProperties);
        this.modelPath = modelPath;
        this.texturePath = texturePath;
    }

    @Override
    public void initializeClient(@NotNull Consumer<IClientItemExtensions> consumer) {
        // One extension is registered, and its renderer is created on the first model request,
        // then reused for every later entity and slot.
        consumer.accept(new IClientItemExtensions() {
            private GeoArmorRenderer<TEArmorItem> renderer;

            @NotNull
            @Override
            public HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
                if (this.renderer == null) {
                    this.renderer = new GenericArmorRenderer<>(new GenericArmorModel(modelPath, texturePath));
                }

                // prepForRender runs on every call, before the shared renderer is returned, so it
                // is set up for the current entity, stack, slot and base model.
                this.renderer.prepForRender(livingEntity, itemStack, equipmentSlot, original);

                return this.renderer;
            }
        });
    }

}
