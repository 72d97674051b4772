/*
 * Base armor item that keeps a model path and a texture path for GeckoLib rendering and adds
 * full-set lines to the tooltip. initializeClient registers a client extension that hands the
 * paths to GenericArmorModel; the extension builds its renderer on first use and reuses it
 * afterwards. The tooltip method asks ArmorSetManager whether the local client player wears the
 * full set of the item's material.
 */
package com.zaldator.terra_equipment.item.armor;

import com.zaldator.terra_equipment.item.TEArmorItem;
import com.zaldator.terra_equipment.register.ModArmorMaterials;
import com.zaldator.terra_equipment.util.ArmorSetManager;
import com.zaldator.terra_equipment.util.ClientUtil;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import org.jetbrains.annotations.NotNull;

import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class CustomArmorItem extends TEArmorItem {
    /**
     * Both paths are resolved in the terra_equipment namespace by GenericArmorModel, which falls
     * back to empty assets when either path is null or empty.
     */
    protected final String modelPath;
    protected final String texturePath;

    public CustomArmorItem(String modelPath, String texturePath,
                           ArmorMaterial material, ArmorItem.Type slot, Properties settings) {
        super(material, slot, settings);
        this.modelPath = modelPath;
        this.texturePath = texturePath;
    }

    @Override
    public void m_7373_(ItemStack pStack, Level pLevel, List<Component> pTooltip, TooltipFlag pFlag) {
        super.m_7373_(pStack, pLevel, pTooltip, pFlag);
        // Set lines appear only for ModArmorMaterials materials and only on a non-null level whose
        // f_46443_ flag is set, because the check reads the client player.
        if (this.f_40379_ instanceof ModArmorMaterials mat){
            if (pLevel != null && pLevel.f_46443_) {
                Player player = ClientUtil.getClientSidePlayer();
                // With no client player, nothing is added beyond the superclass tooltip.
                if(player == null)
                    return;

                // The check uses the viewing client player, not whoever holds the stack, so the
                // lines show only while that player wears the full set.
                boolean isFull = ArmorSetManager.isFullSet(player, mat);
                if (isFull) {
                    pTooltip.add(Component.m_237115_("tooltip.terra_equipment.suit.text")
                            .m_130940_(ChatFormatting.YELLOW));
                    // The key embeds the material's m_6082_() value: a material returning "fossil"
                    // reads tooltip.terra_equipment.fossil.suit_text.
                    pTooltip.add(Component.m_237115_("tooltip.terra_equipment." + mat.m_6082_() + ".suit_text")
                            .m_130940_(ChatFormatting.BLUE));
                }
            }
        }
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            private GeoArmorRenderer<TEArmorItem> renderer;

            @NotNull
            @Override
            public HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
                // The renderer is created on the first call and kept in this extension instance,
                // so later calls reuse it along with its model paths.
                if(renderer == null)
                    renderer = new GenericArmorRenderer(new GenericArmorModel(modelPath, texturePath));

                // prepForRender runs on every request before the renderer is returned as the
                // humanoid model.
                renderer.prepForRender(livingEntity, itemStack, equipmentSlot, original);
                return renderer;
            }
        });
    }
}
