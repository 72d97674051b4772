/*
 * Rebuilds a living entity's armour-set bonuses each time its equipment changes. onChange first
 * clears the modifiers it writes directly. It then tests each set with ArmorSetManager and either
 * sums a bonus into a per-attribute local or writes a modifier at once. Finally it writes the
 * summed locals through applyAttribute. Every modifier is keyed by SuitUUID, or by CrimsonSuitUUID
 * for the second regeneration one, and a zero value removes it, so a bonus disappears once its set
 * is incomplete. Attributes from optional mods are looked up only while ModList reports that mod
 * as loaded.
 */
package com.zaldator.terra_equipment.event;

import com.zaldator.terra_equipment.register.ArmorItemRegister;
import com.zaldator.terra_equipment.register.ModArmorMaterials;
import com.zaldator.terra_equipment.util.ArmorSetManager;
import com.zaldator.wizard_terra_cuiros.Register.WTCAttributes;

import java.util.Objects;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;

import org.confluence.mod.misc.ModAttributes;

////////////////////将变化赋予实体/////////////////////////////
public class ArmorSetAttributeEvent {

    // 定义一个唯一的UUID，用于标识属性修饰符
    public static final UUID SuitUUID = UUID.fromString("43C84314-5D5A-3976-F150-684A6C9EF37A");
    // The crimson set's second regeneration modifier stands beside its first, so it has its own id.
    public static final UUID CrimsonSuitUUID = UUID.fromString("EECB761F-BEC3-41B3-A4C2-6FD96BEB2106");

    /**
     * Runs on every equipment change of any living entity and rebuilds the whole bonus state from
     * what is worn now, not from which slot changed.
     */
    @SubscribeEvent
    public static void onChange(LivingEquipmentChangeEvent event) {
        // 获取发生装备变化的实体
        LivingEntity livingEntity = event.getEntity();
        if (livingEntity.m_9236_().m_5776_()) return;
        // The entity type's registry id as namespace:path text, matched by exact string on the
        // next line.
        String typeId = EntityType.m_20613_(livingEntity.m_6095_()).toString();
        if (typeId.equals("sons_of_sins:gulber")) return; // 排除该实体


        // 初始化变量，用于存储属性值
        double mining = 0;
        // The locals below only collect bonuses, and each is written as one modifier at the end,
        // so several contributions to one attribute add up first; for example, adamantite puts 0.2
        // into both atkSpeed and speed.
        Attribute miningAtt = ModAttributes.getMiningSpeed();

        double armor = 0;
        Attribute armorAtt = Attributes.f_22284_;

        double speed = 0;
        Attribute speedAtt = Attributes.f_22279_;

        double atk = 0;
        Attribute atkSpeedAtt = Attributes.f_22283_;
        double atkSpeed = 0;
        Attribute atkAtt = Attributes.f_22281_;
        double matk = 0;
        Attribute matkAtt = ModAttributes.getMagicDamage();
        double ratk = 0;
        Attribute ratkAtt = ModAttributes.getRangedDamage();
        double satk = 0;
        Attribute satkAtt = WTCAttributes.Summon_Damage.get();
        double minionCapacity = 0;

        double cri = 0;
        Attribute criAtt = ModAttributes.getCriticalChance();


        // Stays null unless terra_entity is loaded; the final minion capacity write is skipped
        // while it is null.
        Attribute minionCapacityAtt = null;
        if (ModList.get().isLoaded("terra_entity")) {
            // requireNonNull throws NullPointerException if the mod is loaded but no attribute is
            // registered under this id.
            minionCapacityAtt = Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("terra_entity", "player.minion_capacity")));

        }

        // The bonuses that the sets below write straight to an attribute are taken off first, so
        // they leave with a set that is no longer complete.
        applyAttribute(livingEntity, WTCAttributes.Natural_Life_Regeneration.get(), SuitUUID, "heal_a_suit", 0, AttributeModifier.Operation.ADDITION);
        // A value of 0 sends applyAttribute down its removal branch. Without these calls, a later
        // non-zero call would find the old modifier under the same uuid and leave it unchanged.
        applyAttribute(livingEntity, WTCAttributes.Natural_Life_Regeneration.get(), CrimsonSuitUUID, "heal_b_suit", 0, AttributeModifier.Operation.MULTIPLY_TOTAL);
        // Only the gladiator block below puts this modifier back.
        applyAttribute(livingEntity, Attributes.f_22278_, SuitUUID, "knockback_resistance_suit", 0, AttributeModifier.Operation.ADDITION);
        // Each optional-mod attribute is looked up and cleared only inside its own ModList check,
        // the same check that guards the blocks that set it later.
        if (ModList.get().isLoaded("irons_spellbooks")) {
            applyAttribute(livingEntity, Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("irons_spellbooks", "mana_regen"))), SuitUUID, "iron_mana_re_suit", 0, AttributeModifier.Operation.MULTIPLY_BASE);
        }
        if (ModList.get().isLoaded("ars_nouveau")) {
            applyAttribute(livingEntity, Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("ars_nouveau", "ars_nouveau.perk.mana_regen"))), SuitUUID, "ars_mana_re_suit", 0, AttributeModifier.Operation.MULTIPLY_TOTAL);
        }
        if (ModList.get().isLoaded("terra_entity")) {
            // Obsidian and tiki both write whip range under SuitUUID; this reset lets whichever
            // set is worn add its own amount.
            applyAttribute(livingEntity, Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("terra_entity", "player.whip_range"))), SuitUUID, "whip_range_suit", 0, AttributeModifier.Operation.MULTIPLY_TOTAL);
        }




        // 检测玩家是否穿戴完整的钴装备组合，如果是则增加攻击速度
        if (ArmorSetManager.isFullSet(livingEntity, ModArmorMaterials.COBALT_ARMOR_MATERIALS)) {
            // It is written later as MULTIPLY_TOTAL, so 0.15 scales the attack speed total by
            // 1.15.
            atkSpeed += 0.15;
        }

        // 检测玩家是否穿戴完整的血装备组合，如果是则增加生命回复
        if (ArmorSetManager.isFullSet(livingEntity, ModArmorMaterials.CRIMSON_ARMOR_MATERIALS)) {
            // +0.3, then the total × 2.5, each under its own id.
            applyAttribute(livingEntity, WTCAttributes.Natural_Life_Regeneration.get(), SuitUUID, "heal_a_suit", 0.3, AttributeModifier.Operation.ADDITION);
            // With nothing else on the attribute and a base of 1, the result is (1 + 0.3) × 2.5 =
            // 3.25.
            applyAttribute(livingEntity, WTCAttributes.Natural_Life_Regeneration.get(), CrimsonSuitUUID, "heal_b_suit", 1.5, AttributeModifier.Operation.MULTIPLY_TOTAL);
        }

        // 检测玩家是否穿戴完整的熔岩装备组合，如果是则增加近战攻击力
        if (ArmorSetManager.isFullSet(livingEntity, ModArmorMaterials.MOLTEN_ARMOR_MATERIALS)) {
            // Molten and pumpkin both feed atk, which is written as MULTIPLY_TOTAL, so 0.1 means
            // ×1.1.
            atk += 0.1;
        }

        // 检测玩家是否穿戴完整的暗影装备组合，如果是则增加移动速度
        if (ArmorSetManager.isFullSet(livingEntity, ModArmorMaterials.SHADOW_ARMOR_MATERIALS)) {
            speed += 0.3;
        }

        // 检测玩家是否穿戴完整的亡魂或秘银装备组合，如果是则增加暴击率
        if (ArmorSetManager.isFullSet(livingEntity, ModArmorMaterials.NECRO_ARMOR_MATERIALS) || ArmorSetManager.isFullSet(livingEntity, ModArmorMaterials.MYTHRIL_ARMOR_MATERIALS)) {
            // The two sets share one branch, so the bonus is 0.01 either way; it is added flat to
            // critical chance at the end.
            cri += 0.01;
        }


        // 套装魔力回复
        if (
                ArmorSetManager.isFullSet(livingEntity, ModArmorMaterials.JUNGLE_ARMOR_MATERIALS)
                || (ArmorSetManager.is3FullSet(livingEntity, ModArmorMaterials.COBALT_ARMOR_MATERIALS) && livingEntity.m_6844_(EquipmentSlot.HEAD).m_150930_(ArmorItemRegister.COBALT_HAT.get()))

        ) {
            // irons_spellbooks gets MULTIPLY_BASE here, while ars_nouveau gets MULTIPLY_TOTAL,
            // both at 0.16.
            if (ModList.get().isLoaded("irons_spellbooks")) {
                applyAttribute(livingEntity, Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("irons_spellbooks", "mana_regen"))), SuitUUID, "iron_mana_re_suit", 0.16, AttributeModifier.Operation.MULTIPLY_BASE);

            }
            if (ModList.get().isLoaded("ars_nouveau")) {
                applyAttribute(livingEntity, Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("ars_nouveau", "ars_nouveau.perk.mana_regen"))), SuitUUID, "ars_mana_re_suit", 0.16, AttributeModifier.Operation.MULTIPLY_TOTAL);

            }
        }

        // Requires three pieces of mythril or adamantite plus that set's own helmet; the head item
        // is checked separately from is3FullSet.
        if (
                (ArmorSetManager.is3FullSet(livingEntity, ModArmorMaterials.MYTHRIL_ARMOR_MATERIALS) && livingEntity.m_6844_(EquipmentSlot.HEAD).m_150930_(ArmorItemRegister.MYTHRIL_HOOD.get())) ||
                        (ArmorSetManager.is3FullSet(livingEntity, ModArmorMaterials.ADAMANTITE_ARMOR_MATERIALS) && livingEntity.m_6844_(EquipmentSlot.HEAD).m_150930_(ArmorItemRegister.ADAMANTITE_HEADGEAR.get()))
        ) {
            if (ModList.get().isLoaded("irons_spellbooks")) {
                // This uses the same uuid and name as the 0.16 block above. If that block already
                // added a modifier, this call finds it and changes nothing; otherwise 0.2 under
                // MULTIPLY_TOTAL multiplies the total by 1.2.
                applyAttribute(livingEntity, Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("irons_spellbooks", "mana_regen"))), SuitUUID, "iron_mana_re_suit", 0.2, AttributeModifier.Operation.MULTIPLY_TOTAL);

            }
            if (ModList.get().isLoaded("ars_nouveau")) {
                applyAttribute(livingEntity, Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("ars_nouveau", "ars_nouveau.perk.mana_regen"))), SuitUUID, "ars_mana_re_suit", 0.2, AttributeModifier.Operation.MULTIPLY_TOTAL);

            }
        }


        // 检测玩家是否穿戴完整的精金装备组合，如果是则同时增加攻击速度和移动速度
        if (ArmorSetManager.isFullSet(livingEntity, ModArmorMaterials.ADAMANTITE_ARMOR_MATERIALS)) {
            // Adamantite alone ends with atkSpeed 0.2 and speed 0.2, each written as ×1.2 of its
            // total.
            atkSpeed += 0.2;
            speed += 0.2;
        }

        if (ArmorSetManager.isFullSet(livingEntity, ModArmorMaterials.GLADIATOR_ARMOR_MATERIALS)) {
            // A flat +1 under ADDITION; it was removed at the start, so it is present only while
            // the set is complete.
            applyAttribute(livingEntity, Attributes.f_22278_, SuitUUID, "knockback_resistance_suit", 1, AttributeModifier.Operation.ADDITION);
        }

        // 检测玩家是否穿戴完整的黑曜石装备组合，如果是则增加召唤伤害和鞭子范围
        if (ArmorSetManager.isFullSet(livingEntity, ModArmorMaterials.OBSIDIAN_ARMOR_MATERIALS)) {
            // Summed into satk together with the pumpkin and bee bonuses, then written as
            // MULTIPLY_TOTAL.
            satk += 0.175;
            if (ModList.get().isLoaded("terra_entity")) {
                // 0.3 under MULTIPLY_TOTAL gives ×1.3 whip range.
                applyAttribute(livingEntity, Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("terra_entity", "player.whip_range"))), SuitUUID, "whip_range_suit", 0.3, AttributeModifier.Operation.MULTIPLY_TOTAL);
            }
        }

        // 检测玩家是否穿戴完整的提基装备组合，如果是则增加挖矿速度和鞭子范围
        if (ArmorSetManager.isFullSet(livingEntity, ModArmorMaterials.TIKI_ARMOR_MATERIALS)) {
            // Mining is written as MULTIPLY_TOTAL, so 1 doubles the total, and the mining set's
            // 0.1 below gives ×1.1.
            mining += 1;
            if (ModList.get().isLoaded("terra_entity")) {
                applyAttribute(livingEntity, Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("terra_entity", "player.whip_range"))), SuitUUID, "whip_range_suit", 0.2, AttributeModifier.Operation.MULTIPLY_TOTAL);
            }
        }
        // 检测玩家是否穿戴完整的南瓜装备组合，如果是则增加各种攻击方式的伤害
        if (ArmorSetManager.isFullSet(livingEntity, ModArmorMaterials.PUMPKIN_ARMOR_MATERIALS)) {
            // One set feeds four damage locals at once; pumpkin also qualifies for the +1 armour
            // block below.
            atk += 0.1;
            matk += 0.1;
            ratk += 0.1;
            satk += 0.1;
        }

        if (ArmorSetManager.isFullSet(livingEntity, ModArmorMaterials.SPORE_ROOT_ARMOR_MATERIALS)) {
            // Takes effect only when terra_entity is loaded, because the write at the end is
            // skipped otherwise.
            minionCapacity += 1;
        }
        if (ArmorSetManager.isFullSet(livingEntity, ModArmorMaterials.BEE_ARMOR_MATERIALS)) {
            satk += 0.1;
        }
        if (ArmorSetManager.isFullSet(livingEntity, ModArmorMaterials.MINING_ARMOR_MATERIALS)) {
            mining += 0.1;
        }

        if (ArmorSetManager.isFullSet(livingEntity, ModArmorMaterials.NINJA_ARMOR_MATERIALS)) {
            // Added to the same speed sum as shadow and adamantite.
            speed += 0.2;
        }

        // 根据装备的盔甲类型，增加相应的护甲值
//木制 1↑
//铜制 1↑
//南瓜 1↑
//铅制 1↑
//钨制 1↑
        if (
                (ArmorSetManager.isFullSet(livingEntity, ModArmorMaterials.PLANK_ARMOR_MATERIALS) ||
                        ArmorSetManager.isFullSet(livingEntity, ModArmorMaterials.COPPER_ARMOR_MATERIALS)) ||
                        ArmorSetManager.isFullSet(livingEntity, ModArmorMaterials.PUMPKIN_ARMOR_MATERIALS) ||
                        ArmorSetManager.isFullSet(livingEntity, ModArmorMaterials.LEAD_ARMOR_MATERIALS) ||
                        ArmorSetManager.isFullSet(livingEntity, ModArmorMaterials.TUNGSTEN_ARMOR_MATERIALS)
        ) {
            // All five sets share one condition, so a match adds 1 only once, written flat under
            // ADDITION.
            armor += 1;
        }
//锡制 2↑
//银制 2↑
//白金制 2↑
        if (
                ArmorSetManager.isFullSet(livingEntity, ModArmorMaterials.TIN_ARMOR_MATERIALS) ||
                        ArmorSetManager.isFullSet(livingEntity, ModArmorMaterials.SILVER_ARMOR_MATERIALS) ||
                        ArmorSetManager.isFullSet(livingEntity, ModArmorMaterials.PLATINUM_ARMOR_MATERIALS)
        ) {
            // This block is separate from the one above, so this tier adds 2 rather than 1.
            armor += 2;
        }


        // 对于每个属性，设置或移除其修饰符
        applyAttribute(livingEntity, criAtt, SuitUUID, "cri_suit", cri, AttributeModifier.Operation.ADDITION);
        // Every local goes through applyAttribute even at 0, which removes the modifier. For
        // example, taking a piece off the shadow set leaves speed at 0 and drops speed_suit.
        applyAttribute(livingEntity, miningAtt, SuitUUID, "mining_suit", mining, AttributeModifier.Operation.MULTIPLY_TOTAL);
        applyAttribute(livingEntity, armorAtt, SuitUUID, "armor_suit", armor, AttributeModifier.Operation.ADDITION);
        // Skipped when terra_entity is not loaded, because the attribute is null then.
        if (minionCapacityAtt != null)
            applyAttribute(livingEntity, minionCapacityAtt, SuitUUID, "minion_capacity_suit", minionCapacity, AttributeModifier.Operation.ADDITION);
        applyAttribute(livingEntity, speedAtt, SuitUUID, "speed_suit", speed, AttributeModifier.Operation.MULTIPLY_TOTAL);
        applyAttribute(livingEntity, atkAtt, SuitUUID, "atk_suit", atk, AttributeModifier.Operation.MULTIPLY_TOTAL);
        applyAttribute(livingEntity, matkAtt, SuitUUID, "matk_suit", matk, AttributeModifier.Operation.MULTIPLY_TOTAL);
        applyAttribute(livingEntity, ratkAtt, SuitUUID, "ratk_suit", ratk, AttributeModifier.Operation.MULTIPLY_TOTAL);
        applyAttribute(livingEntity, satkAtt, SuitUUID, "satk_suit", satk, AttributeModifier.Operation.MULTIPLY_TOTAL);

        applyAttribute(livingEntity, atkSpeedAtt, SuitUUID, "atk_speed_suit", atkSpeed, AttributeModifier.Operation.MULTIPLY_TOTAL);

    }

    /**
     * Sets or clears one modifier, keyed by uuid, on the entity's instance of the attribute; the
     * uuid decides identity, and name is only the modifier's label.
     */
    private static void applyAttribute(LivingEntity entity, Attribute attribute, UUID uuid, String name, double value, AttributeModifier.Operation operation) {

        // Entities whose attribute map lacks the attribute are left untouched, such as a mob
        // without the magic damage attribute.
        if (!entity.m_21204_().m_22171_(attribute)) return;
        Optional.of(entity)
                .map(LivingEntity::m_21204_)
                .filter(manager -> manager.m_22171_(attribute)) // 确保实体有这个属性
                .map(manager -> manager.m_22146_(attribute))
                .ifPresent(instance -> {
                    // A positive value adds a modifier only when none with this uuid exists. An
                    // existing modifier keeps its old amount and operation, so changing the amount
                    // needs a removal with value 0 first.
                    if (value > 0) {
                        // 检查属性实例是否已经有了这个UUID的修饰符，如果没有则添加
                        if (instance.m_22111_(uuid) == null) {
                            instance.m_22118_(new AttributeModifier(uuid, name, value, operation));
                        }
                    } else {
                        // 如果值为0或小于0，移除对应UUID的修饰符
                        instance.m_22120_(uuid);
                    }
                });
    }

}
