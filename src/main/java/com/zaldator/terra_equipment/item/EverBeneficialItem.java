/*
 * Gives a player attribute bonuses that grow with each use of the item, up to a use limit set in
 * config. The item's registry string picks four things: its config bonus, its use limit, its
 * tooltip key and the attribute that changes. On the server, the right-click handler reads a use
 * count from the player's persistent data and rebuilds one modifier sized base value times the new
 * count. It then stores the incremented count, plays a sound and shrinks the stack.
 */
package com.zaldator.terra_equipment.item;

import com.zaldator.terra_equipment.config.TEConfig;
import com.zaldator.wizard_terra_cuiros.Register.WTCAttributes;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextColor;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;

import org.confluence.mod.misc.ModAttributes;

public class EverBeneficialItem extends Item {
    public EverBeneficialItem(Properties props) {
        super(props);
    }

    //配置文件加成提升比例
    public float getConfigValue() {
        // Picks the per-use bonus from config by the item string. An unlisted string returns 0, so
        // its modifier magnitude is 0 on every use.
        return switch (getTooltipItemName()) {
            case "life_crystal" -> TEConfig.life_crystal.get().floatValue();
            case "life_fruit" -> TEConfig.life_fruit.get().floatValue();
            case "vital_crystal" -> TEConfig.vital_crystal.get().floatValue();
            case "aegis_apple" -> TEConfig.aegis_apple.get().floatValue();
            case "ambrosia" -> TEConfig.ambrosia.get().floatValue();
            case "galaxy_pearl" -> TEConfig.galaxy_pearl.get().floatValue();
            case "artisan_loaf" -> TEConfig.artisan_loaf.get().floatValue();
            case "mana_crystal" -> TEConfig.mana_crystal.get().floatValue();
            case "arcane_crystal" -> TEConfig.arcane_crystal.get().floatValue();
            default -> 0.0F;
        };
    }
    //配置文件物品使用次数
    public int getMaxUses() {
        // The config stores a double; intValue truncates, so 2.9 gives 2 uses. An unlisted id
        // falls back to 1 use.
        return switch (getTooltipItemName()) {
            case "life_crystal" -> TEConfig.life_crystal_number.get().intValue();
            case "life_fruit" -> TEConfig.life_fruit_number.get().intValue();
            case "vital_crystal" -> TEConfig.vital_crystal_number.get().intValue();
            case "aegis_apple" -> TEConfig.aegis_apple_number.get().intValue();
            case "ambrosia" -> TEConfig.ambrosia_number.get().intValue();
            case "galaxy_pearl" -> TEConfig.galaxy_pearl_number.get().intValue();
            case "artisan_loaf" -> TEConfig.artisan_loaf_number.get().intValue();
            case "mana_crystal" -> TEConfig.mana_crystal_number.get().intValue();
            case "arcane_crystal" -> TEConfig.arcane_crystal_number.get().intValue();
            default -> 1; // 默认值（已知物品都应该在上面有定义，这里只是防止万一）
        };
    }
    //提取物品名称
    public String getTooltipItemName() {
        // The string from this chain keys every switch in the class, the tooltip translation key
        // and the persistent use-count key. A registered item gets a bonus only if its string
        // matches one of the case labels.
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }

    //物品提示
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level,
                        List<Component> tooltipComponents, TooltipFlag isAdvanced) {

        // 获取物品的注册名
        String itemName = getTooltipItemName();
        float value = getConfigValue();
        int max = getMaxUses();

        // These three items show percentages, so a config value of 0.05 is passed as 5.0. The
        // others pass the raw value, so 20 stays 20. Both branches pass the value and the use
        // limit as the two translation arguments.
        if (itemName.equals("ambrosia") || itemName.equals("vital_crystal") || itemName.equals("arcane_crystal")) { //百分比加成，数值乘以100显示
            tooltipComponents.add(
                    Component.m_237110_("tooltip.terra_equipment."+itemName+".text", new Object[]{value * 100, max})
                            .m_130938_(style -> style.m_131148_(TextColor.m_131266_(10526880))));
        }else{
            tooltipComponents.add(
                    Component.m_237110_("tooltip.terra_equipment."+itemName+".text", new Object[]{value, max})
                            .m_130938_(style -> style.m_131148_(TextColor.m_131266_(10526880))));}
        super.m_7373_(stack, level, tooltipComponents, isAdvanced);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // 仅处理服务端逻辑（数据修改、消耗物品）
        if (player instanceof ServerPlayer serverPlayer) {
            // Everything below runs only for a ServerPlayer, so use counts and modifiers change
            // only on the server.
            String itemName = getTooltipItemName();
            int maxUses = getMaxUses();
            int usedCount = getUseCount(serverPlayer, itemName);

            // 检查使用次数
            if (usedCount >= maxUses) {
                // At the limit, the stack is returned unshrunk, no sound plays and no modifier
                // changes.
                return InteractionResultHolder.m_19100_(stack);
            }

            // 更新使用次数
            int newCount = usedCount + 1;
            // The magnitude is the total bonus, not an increment. With a base of 20, the third use
            // passes 60, which replaces the earlier 40 modifier instead of stacking on it.
            float baseValue = getConfigValue();

            // 应用属性修饰符
            applyModifierToEntity(serverPlayer, itemName, baseValue * newCount, baseValue);
            // The count is stored only after the modifier is applied. If applying throws, the use
            // is not recorded and the stack is kept.
            setUseCount(serverPlayer, itemName, newCount);

            //播放音效
            level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11871_, SoundSource.PLAYERS, 0.6F, 1F);

            // 成功使用后消耗物品
            if (!player.m_7500_()) {
                // The stack shrinks only when m_7500_ is false; in the other case the use is still
                // counted and the bonus still grows.
                stack.m_41774_(1);
            }

            // The server and client branches return the same m_19092_ result. The client has no
            // limit check, so it reports this result even when the server refused the use.
            return InteractionResultHolder.m_19092_(stack, level.m_5776_());
        } else {
            // 客户端直接返回成功状态
            return InteractionResultHolder.m_19092_(stack, level.m_5776_());
        }
    }

    //设置属性
    public void applyModifierToEntity(LivingEntity entity, String itemName, float modifierMagnitude, float baseValue) {
        // 修饰符UUID
        UUID modifierUuid = UUID.nameUUIDFromBytes(("terra_equip:" + itemName + ":" + entity.m_20149_()).getBytes());

        // 针对每种物品，有不同操作都要进行区分分别进行apply操作
        switch (itemName) {
            // The modifier id comes from the item string and the entity's m_20149_ string, so each
            // entity and item pair always gets the same id. Every case removes that id before
            // adding, which keeps exactly one modifier per pair.
            case "life_crystal": {
                // 加入ADDITION属性到最大生命加成中，提供生命恢复
                AttributeInstance health = entity.m_21051_(Attributes.f_22276_);
                if (health != null) {
                    health.m_22120_(modifierUuid);
                    // Life crystal and life fruit both target this attribute, but their ids differ
                    // by item string, so their two ADDITION modifiers add up side by side.
                    health.m_22125_(new AttributeModifier(modifierUuid, "EverBeneficial_MAX_HEALTH",
                            modifierMagnitude, AttributeModifier.Operation.ADDITION));
                    // m_5634_ receives only the single-use base value, not the accumulated
                    // magnitude.
                    entity.m_5634_(baseValue);
                }
                break;
            }

            case "life_fruit": {
                // 加入ADDITION属性到最大生命加成中，提供生命恢复
                AttributeInstance health = entity.m_21051_(Attributes.f_22276_);
                if (health != null) {
                    health.m_22120_(modifierUuid);
                    health.m_22125_(new AttributeModifier(modifierUuid, "EverBeneficial_MAX_HEALTH2",
                            modifierMagnitude, AttributeModifier.Operation.ADDITION));
                    entity.m_5634_(baseValue);
                }
                break;
            }

            case "vital_crystal": {
                // 自然回生值
                AttributeInstance regen = entity.m_21051_(WTCAttributes.Natural_Life_Regeneration.get());
                if (regen != null) {
                    regen.m_22120_(modifierUuid);
                    // MULTIPLY_TOTAL scales the final value by one plus the amount. A base of 0.05
                    // after two uses gives 0.10, a factor of 1.10.
                    regen.m_22125_(new AttributeModifier(modifierUuid, "EverBeneficial_Natural_Life_Regeneration",
                            modifierMagnitude, AttributeModifier.Operation.MULTIPLY_TOTAL));
                }
                break;
            }

            case "aegis_apple": {
                // 护甲
                AttributeInstance armor = entity.m_21051_(Attributes.f_22284_);
                if (armor != null) {
                    armor.m_22120_(modifierUuid);
                    armor.m_22125_(new AttributeModifier(modifierUuid, "EverBeneficial_ARMOR",
                            modifierMagnitude, AttributeModifier.Operation.ADDITION));
                }
                break;
            }

            case "ambrosia": {
                // 挖掘速度
                AttributeInstance mining = entity.m_21051_(ModAttributes.getMiningSpeed());
                if (mining != null) {
                    mining.m_22120_(modifierUuid);
                    mining.m_22125_(new AttributeModifier(modifierUuid, "EverBeneficial_MiningSpeed",
                            modifierMagnitude, AttributeModifier.Operation.MULTIPLY_TOTAL));
                }
                break;
            }

            case "galaxy_pearl": {
                // 幸运
                AttributeInstance luck = entity.m_21051_(Attributes.f_22286_);
                if (luck != null) {
                    luck.m_22120_(modifierUuid);
                    luck.m_22125_(new AttributeModifier(modifierUuid, "EverBeneficial_LUCK",
                            modifierMagnitude, AttributeModifier.Operation.ADDITION));
                }
                break;
            }

            case "artisan_loaf": {
                // 方块触及距离加成
                AttributeInstance reach = entity.m_21051_(ForgeMod.BLOCK_REACH.get());
                if (reach != null) {
                    reach.m_22120_(modifierUuid);
                    reach.m_22125_(new AttributeModifier(modifierUuid, "EverBeneficial_Block",
                            modifierMagnitude, AttributeModifier.Operation.ADDITION));
                }
                break;
            }

            case "arcane_crystal":
                //法术模组法力恢复速度
                if (ModList.get().isLoaded("irons_spellbooks")) {
                    // This branch runs only if that mod is loaded. If the mod is loaded but this
                    // attribute id is not registered, requireNonNull throws and the use is not
                    // recorded.
                    AttributeInstance ironRegen = entity.m_21051_(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("irons_spellbooks", "mana_regen"))));
                    if (ironRegen != null) {
                        ironRegen.m_22120_(modifierUuid);
                        ironRegen.m_22125_(new AttributeModifier(modifierUuid, "EverBeneficial_irons_spellbooks_mana_regen",
                                modifierMagnitude, AttributeModifier.Operation.MULTIPLY_TOTAL));
                    }
                }
                // This check is independent of the one above. With both mods loaded, each mod's
                // attribute gets its own modifier under the same id.
                if (ModList.get().isLoaded("ars_nouveau")) {
                    AttributeInstance arsRegen = entity.m_21051_(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("ars_nouveau", "ars_nouveau.perk.mana_regen"))));
                    if (arsRegen != null) {
                        arsRegen.m_22120_(modifierUuid);
                        arsRegen.m_22125_(new AttributeModifier(modifierUuid, "EverBeneficial_ars_mana_regen",
                                modifierMagnitude, AttributeModifier.Operation.MULTIPLY_TOTAL));
                    }
                }
                break;

            case "mana_crystal":
                //法术模组提升最大法力
                if (ModList.get().isLoaded("irons_spellbooks")) {
                    // Maximum mana uses ADDITION, unlike the regeneration case, so the magnitude
                    // is a flat amount: a base of 50 after two uses adds 100.
                    AttributeInstance ironRegen = entity.m_21051_(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("irons_spellbooks", "max_mana"))));
                    if (ironRegen != null) {
                        ironRegen.m_22120_(modifierUuid);
                        ironRegen.m_22125_(new AttributeModifier(modifierUuid, "EverBeneficial_irons_spellbooks_max_mana",
                                modifierMagnitude, AttributeModifier.Operation.ADDITION));
                    }
                }

                if (ModList.get().isLoaded("ars_nouveau")) {
                    AttributeInstance arsRegen = entity.m_21051_(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("ars_nouveau", "ars_nouveau.perk.max_mana"))));
                    if (arsRegen != null) {
                        arsRegen.m_22120_(modifierUuid);
                        arsRegen.m_22125_(new AttributeModifier(modifierUuid, "EverBeneficial_ars_max_mana",
                                modifierMagnitude, AttributeModifier.Operation.ADDITION));
                    }
                }
                break;

            // An unknown item string changes no attribute, but the caller still counts the use and
            // shrinks the stack.
            default:
                break;
        }
    }


    //获取使用次数
    public int getUseCount(LivingEntity entity, String itemName) {
        // The count lives in the entity's persistent data under one key per item string. It is
        // therefore shared by every stack of that item and kept separately for each entity, and
        // the use limit is checked against it.
        CompoundTag nbt = entity.getPersistentData();
        String key = "terra_equipment.use_count." + itemName;
        return nbt.m_128451_(key);
    }
    //设置使用次数
    public void setUseCount(LivingEntity entity, String itemName, int count) {
        CompoundTag nbt = entity.getPersistentData();
        String key = "terra_equipment.use_count." + itemName;
        // Overwrites the stored count; the use handler passes the already-incremented value.
        nbt.m_128405_(key, count);
    }
}
