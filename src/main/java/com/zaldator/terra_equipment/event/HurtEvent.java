/*
 * Handles each Forge LivingHurtEvent to apply the mod's armor-set, effect and weapon rules to both
 * sides of a hit. The target's own state is handled first: ENDURANCE lowers the event amount, then
 * THORNS and a full cactus set strike back at a living attacker, and the fire imbue sets the
 * target alight. A second pass works from the attacker's armor sets and held items, adding
 * effects, an attribute modifier and extra hits, and finally may scale the target's f_19802_. The
 * persistent key "terra_equipment:attack_cooldown" is set to 2 on the attacker in the first pass
 * and on the attacked entity in the second, and it gates the extra m_6469_ hits, which raise this
 * event again. Everything after ENDURANCE reads the amount it left, so reflected and follow-up
 * hits scale from the reduced value.
 */
package com.zaldator.terra_equipment.event;

import com.zaldator.terra_equipment.config.TEConfig;
import com.zaldator.terra_equipment.item.BaseTerraBowItem;
import com.zaldator.terra_equipment.item.BaseTerraRepeaterItem;
import com.zaldator.terra_equipment.register.ArmorItemRegister;
import com.zaldator.terra_equipment.register.BowItemRegister;
import com.zaldator.terra_equipment.register.EffectsRegister;
import com.zaldator.terra_equipment.register.ModArmorMaterials;
import com.zaldator.terra_equipment.register.SwordItemRegister;
import com.zaldator.terra_equipment.util.ArmorSetManager;
import com.zaldator.terra_equipment.util.TEUtil;
import com.zaldator.wizard_terra_cuiros.Register.WTCAttributes;

import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Random;
import java.util.UUID;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;

import org.confluence.mod.effect.ModEffects;

/**
 * All members are static, so the handler keeps no per-instance state between events.
 */
public class HurtEvent {

    /**
     * Fixed id for the Palladium modifier; the handler looks the modifier up by this value to
     * decide whether it is already present, so the value must stay the same across calls for that
     * check to hold.
     */
    public static UUID PalladiumRegenUUID = UUID.fromString("E50D850E-1B42-0016-068B-84CBE4A12FFC");

    /**
     * Events whose damage source yields no living entity from m_7639_ skip both attacker blocks
     * and only get the ENDURANCE scaling.
     */
    @SubscribeEvent
    public static void hurt(LivingHurtEvent event) {
        // A fresh Random is made on every call and is used only for the PALLADIUM_PIKE roll.
        Random random = new Random();
        LivingEntity attacked = event.getEntity();
        if (attacked != null) {
            if (attacked.m_21023_(EffectsRegister.ENDURANCE.get())) {
                // The amount shrinks by 10% per level, where level is the amplifier plus one:
                // amplifier 2 gives level 3, a reduction of 0.3, and a 10-point hit becomes 7.
                int amplifier = attacked.m_21124_(EffectsRegister.ENDURANCE.get())
                        .m_19564_();
                int level = amplifier + 1;
                float reduction = 0.1f * level;
                // The clamp keeps the damage factor from going negative; from amplifier 10 upward
                // the reduction would exceed 1 and is held at 1, which leaves 0 damage.
                if (reduction > 1.0f) {
                    reduction = 1.0f;
                }

                float newDamage = event.getAmount() * (1.0f - reduction);

                event.setAmount(Math.max(0.0f, newDamage));
            }
            // The attacker is whatever m_7639_ of the source returns; when that is not a
            // LivingEntity, neither reflection nor the fire imbue applies.
            if (event.getSource().m_7639_() instanceof LivingEntity attacker) {

                // The same cooldown key is read on the attacker here and on the attacked entity
                // further down. Setting it to 2 lets the extra hits inside this block run only
                // while the key is 0, so the reflected m_6469_ calls cannot trigger them again.
                if (attacker.getPersistentData().m_128451_("terra_equipment:attack_cooldown") == 0) {
                    attacker.getPersistentData().m_128405_("terra_equipment:attack_cooldown", 2);

                    // Reflection is skipped when the incoming source already has type f_268440_,
                    // the same type the reflected hits use, so a THORNS target struck by reflected
                    // damage does not send it back again.
                    if (!event.getSource().m_276093_(DamageTypes.f_268440_) && attacked.m_21023_(EffectsRegister.THORNS.get())) {
                        // f_19802_ is zeroed before every extra m_6469_ call in this handler; it
                        // is the same field that is scaled at the end.
                        attacker.f_19802_ = 0;
                        // The reflected amount is the post-ENDURANCE amount: a 10-point hit on a
                        // target with ENDURANCE amplifier 2 passes 7 to m_6469_ on the attacker.
                        attacker.m_6469_(TEUtil.damageSource(attacker.m_9236_(), DamageTypes.f_268440_, attacker), event.getAmount());

                    }

                    // This is independent of THORNS, so a target with both reflects the scaled
                    // amount and a flat 3.0; unlike THORNS, this check does not test the source
                    // type.
                    if (ArmorSetManager.isFullSet(attacked, ModArmorMaterials.CACTUS_ARMOR_MATERIALS)) {
                        attacker.f_19802_ = 0;
                        attacker.m_6469_(TEUtil.damageSource(attacker.m_9236_(), DamageTypes.f_268440_, attacker), 3.0F);
                    }
                }

                // An attacker with the fire imbue sets its target burning. The fire time is only
                // raised to 120, so a longer remaining value on the target is never shortened.
                if (attacked.m_20094_() < 120) {
                    if (attacker.m_21023_(EffectsRegister.WEAPON_IMBUE_FIRE.get())) {
                        attacked.m_7311_(120);
                    }
                }

            }
        }

        // This runs even when ENDURANCE has reduced the amount to 0.
        if (event.getSource().m_7639_() instanceof LivingEntity attacker && attacked != null) {
            // Either hand counts, so a bow or repeater held in the off hand also qualifies.
            if (attacker.m_21205_().m_41720_() instanceof BaseTerraRepeaterItem || attacker.m_21206_().m_41720_() instanceof BaseTerraRepeaterItem ||
                    attacker.m_21205_().m_41720_() instanceof BaseTerraBowItem || attacker.m_21206_().m_41720_() instanceof BaseTerraBowItem) {
                if (event.getSource().m_7640_() instanceof Projectile projectile) {
                    // This cancels the hit only when a bow or repeater wielder's own projectile
                    // strikes themselves, and nothing below runs for the cancelled hit.
                    if (projectile.m_19749_() == attacker && attacker == attacked) {
                        event.setCanceled(true);
                        return;
                    }
                }
            }


            // Multiplier for the attacked entity's f_19802_, applied at the end only if it no
            // longer equals 1.0.
            float time = 1.0f;

            // The map taken here is the same object written directly in the frost_burn step below.
            Map<MobEffect, MobEffectInstance> attackedMap = attacked.m_21221_();

            // frost_burn needs the attacker's full cold crystal set and a source that is either in
            // tag f_268731_ or matches one of the listed damage type ids; each id from another mod
            // is compared only when ModList reports that mod loaded, because the && short-circuits
            // first.
            if (ArmorSetManager.isFullSet(attacker, ModArmorMaterials.COLD_CRYSTAL_ARMOR_MATERIALS)) {
                if (event.getSource().m_269533_(DamageTypeTags.f_268731_) || ModList.get().isLoaded("alshanex_familiars") && (event.getSource().m_269150_().m_203373_(new ResourceLocation("alshanex_familiars", "sound_magic")))
                        || ModList.get().isLoaded("traveloptics") && (event.getSource().m_269150_().m_203373_(new ResourceLocation("traveloptics", "aqua_magic"))) ||
                        ModList.get().isLoaded("gtbcs_geomancy_plus") && (event.getSource().m_269150_().m_203373_(new ResourceLocation("gtbcs_geomancy_plus", "geo_magic")))
                        || ModList.get().isLoaded("fantasy_ending") && (event.getSource().m_269150_().m_203373_(new ResourceLocation("fantasy_ending", "ds_power")))
                        || ModList.get().isLoaded("fantasy_ending") && (event.getSource().m_269150_().m_203373_(new ResourceLocation("fantasy_ending", "fe_power")))
                        || ModList.get().isLoaded("ars_nouveau") && (event.getSource().m_269150_().m_203373_(new ResourceLocation("ars_nouveau", "spell"))
                        || event.getSource().m_269150_().m_203373_(new ResourceLocation("ars_nouveau", "windshear")) || event.getSource().m_269150_().m_203373_(new ResourceLocation("ars_nouveau", "frost"))
                        || event.getSource().m_269150_().m_203373_(new ResourceLocation("ars_nouveau", "flare")) || event.getSource().m_269150_().m_203373_(new ResourceLocation("ars_nouveau", "crush"))) || ModList.get().isLoaded("irons_spellbooks") && (event.getSource().m_269150_().m_203373_(new ResourceLocation("irons_spellbooks", "blood_magic"))
                        || event.getSource().m_269150_().m_203373_(new ResourceLocation("irons_spellbooks", "eldritch_magic")) || event.getSource().m_269150_().m_203373_(new ResourceLocation("irons_spellbooks", "ender_magic"))
                        || event.getSource().m_269150_().m_203373_(new ResourceLocation("irons_spellbooks", "evocation_magic")) || event.getSource().m_269150_().m_203373_(new ResourceLocation("irons_spellbooks", "fire_magic"))
                        || event.getSource().m_269150_().m_203373_(new ResourceLocation("irons_spellbooks", "holy_magic")) || event.getSource().m_269150_().m_203373_(new ResourceLocation("irons_spellbooks", "ice_magic"))
                        || event.getSource().m_269150_().m_203373_(new ResourceLocation("irons_spellbooks", "lightning_magic")) || event.getSource().m_269150_().m_203373_(new ResourceLocation("irons_spellbooks", "nature_magic")))) {
                    // Objects.requireNonNull makes the handler throw if no effect is registered
                    // under "terra_entity:frost_burn", rather than applying nothing; the effect
                    // lasts 100 at amplifier 0.
                    attacked.m_7292_(new MobEffectInstance(Objects.requireNonNull(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("terra_entity", "frost_burn"))), 100, 0));
                    if (!EntityType.m_20613_(attacked.m_6095_()).toString().equals("eeeabsmobs:immortal") && !(attacked.m_21023_(Objects.requireNonNull(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("terra_entity", "frost_burn")))))) {
                        attackedMap.put(Objects.requireNonNull(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("terra_entity", "frost_burn"))), new MobEffectInstance(Objects.requireNonNull(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("terra_entity", "frost_burn"))), 100, 0));
                    }

                }
            }


            // Qualifies on the full palladium set, or on is3FullSet together with the palladium
            // headgear or mask in the HEAD slot; && binds tighter than ||, so each head check
            // pairs with its own is3FullSet call.
            if (ArmorSetManager.isFullSet(attacker, ModArmorMaterials.PALLADIUM_ARMOR_MATERIALS) ||
                    ArmorSetManager.is3FullSet(attacker, ModArmorMaterials.PALLADIUM_ARMOR_MATERIALS) && attacker.m_6844_(EquipmentSlot.HEAD).m_150930_(ArmorItemRegister.PALLADIUM_HEADGEAR.get()) ||
                    ArmorSetManager.is3FullSet(attacker, ModArmorMaterials.PALLADIUM_ARMOR_MATERIALS) && attacker.m_6844_(EquipmentSlot.HEAD).m_150930_(ArmorItemRegister.PALLADIUM_MASK.get())) {
                // The modifier (+0.40, ADDITION) is added only if the attacker has the attribute
                // and PalladiumRegenUUID is not already present, so repeated hits never stack it.
                Optional.of(attacker)
                        .map(LivingEntity::m_21204_)
                        .filter(manager -> manager.m_22171_(WTCAttributes.Natural_Life_Regeneration.get()))
                        .map(manager -> manager.m_22146_(WTCAttributes.Natural_Life_Regeneration.get()))
                        .filter(instance -> instance.m_22111_(PalladiumRegenUUID) == null)
                        .ifPresent(instance -> instance.m_22118_(new AttributeModifier(
                                PalladiumRegenUUID,
                                "palladium_armor_materials",
                                0.40,
                                AttributeModifier.Operation.ADDITION
                        )));
                // The key is written as 5 on every qualifying hit, whether or not the modifier was
                // just added.
                attacker.getPersistentData().m_128405_("terra_equipment:palladium_armor_materials", 5);
            }

            // The barrier is granted only while the attacker lacks TITANIUM_BARRIER, so hits
            // during its 200 duration neither refresh it nor write the key 7 again; the set check
            // pairs head items with is3FullSet as for palladium.
            if (!attacker.m_21023_(EffectsRegister.TITANIUM_BARRIER.get())) {
                if (ArmorSetManager.isFullSet(attacker, ModArmorMaterials.TITANIUM_ARMOR_MATERIALS) ||
                        ArmorSetManager.is3FullSet(attacker, ModArmorMaterials.TITANIUM_ARMOR_MATERIALS) && attacker.m_6844_(EquipmentSlot.HEAD).m_150930_(ArmorItemRegister.TITANIUM_HEADGEAR.get()) ||
                        ArmorSetManager.is3FullSet(attacker, ModArmorMaterials.TITANIUM_ARMOR_MATERIALS) && attacker.m_6844_(EquipmentSlot.HEAD).m_150930_(ArmorItemRegister.TITANIUM_MASK.get())) {
                    attacker.m_7292_(new MobEffectInstance(EffectsRegister.TITANIUM_BARRIER.get(), 200, 0));
                    attacker.getPersistentData().m_128405_("terra_equipment:titanium_armor_materials", 7);
                }
            }

            // Either item in either hand triggers this for any damage type, ranged or melee, and
            // without the cooldown gate.
            if (TEUtil.hasItemInEitherHand(attacker, BowItemRegister.MOLTEN_FURY.get()) || TEUtil.hasItemInEitherHand(attacker, SwordItemRegister.VOLCANO.get())) {
                // Same rule as the fire imbue with 200: a longer remaining value on the attacked
                // entity is kept.
                if (attacked.m_20094_() < 200) {
                    attacked.m_7311_(200);
                }
            }

            // The damage is taken before the hits below, so they scale from the amount at this
            // point.
            double damage = event.getAmount();

            if (attacker.m_21205_().m_41720_() instanceof BaseTerraRepeaterItem || attacker.m_21206_().m_41720_() instanceof BaseTerraRepeaterItem) {
                if (event.getSource().m_269533_(DamageTypeTags.f_268524_)) {
                    // Only repeater holders hit by damage in this tag change time. Any other case
                    // leaves it at 1.0, so the invulnerability scaling at the end is skipped.
                    time = (float) (time * TEConfig.repeater_time.get());
                }
            }

            // Unlike the check at the top, this key is on the attacked entity, so while it is
            // nonzero the target gets none of these on-hit effects from any attacker, not only
            // from this one.
            if (attacked.getPersistentData().m_128451_("terra_equipment:attack_cooldown") == 0) {
                attacked.getPersistentData().m_128405_("terra_equipment:attack_cooldown", 2);

                // The orichalcum rule pairs head items with is3FullSet as for palladium; its extra
                // hit of type f_268515_ takes its amount from TEConfig.orichalcum_armor_materials,
                // independent of the event amount, and needs no melee check.
                if (ArmorSetManager.isFullSet(attacker, ModArmorMaterials.ORICHALCUM_ARMOR_MATERIALS) || ArmorSetManager.is3FullSet(attacker, ModArmorMaterials.ORICHALCUM_ARMOR_MATERIALS) && attacker.m_6844_(EquipmentSlot.HEAD).m_150930_(ArmorItemRegister.ORICHALCUM_MASK.get())
                        || ArmorSetManager.is3FullSet(attacker, ModArmorMaterials.ORICHALCUM_ARMOR_MATERIALS) && attacker.m_6844_(EquipmentSlot.HEAD).m_150930_(ArmorItemRegister.ORICHALCUM_HEADGEAR.get())) {
                    attacked.f_19802_ = 0;
                    attacked.m_6469_(TEUtil.damageSource(attacker.m_9236_(), DamageTypes.f_268515_, attacker), TEConfig.orichalcum_armor_materials.get().floatValue());
                }

                // Players pass only when m_36403_(0.5f) exceeds 0.9; any attacker that is not a
                // Player passes without that check.
                if ((attacker instanceof Player player && player.m_36403_(0.5f) > 0.9f) || !(attacker instanceof Player)) {
                    // Every weapon effect below also needs TEUtil.isMeleeAttack to accept the
                    // source, so ranged hits from these weapons add nothing here.
                    if (TEUtil.isMeleeAttack(event.getSource())) {
                        if (random.nextInt(100) <= 50 && TEUtil.hasItemInEitherHand(attacker, SwordItemRegister.PALLADIUM_PIKE.get()) || TEUtil.hasItemInEitherHand(attacker, SwordItemRegister.BEE_KEEPER.get())) {
                            attacked.m_7292_(new MobEffectInstance(ModEffects.CONFUSED.get(), 100));
                            Map<MobEffect, MobEffectInstance> map = attacked.m_21221_();
                            if (!attacked.m_21023_(ModEffects.CONFUSED.get()) && !EntityType.m_20613_(attacked.m_6095_()).toString().equals("eeeabsmobs:immortal")) {
                                map.put(ModEffects.CONFUSED.get(), new MobEffectInstance(ModEffects.CONFUSED.get(), 160));
                            }
                        }

                        if (TEUtil.hasItemInEitherHand(attacker, SwordItemRegister.BLOOD_BUTCHERER.get())) {
                            attacked.m_7292_(new MobEffectInstance(EffectsRegister.BLOOD_BUTCHERED.get(), 160));
                            Map<MobEffect, MobEffectInstance> map = attacked.m_21221_();
                            if (!attacked.m_21023_(EffectsRegister.BLOOD_BUTCHERED.get()) && !EntityType.m_20613_(attacked.m_6095_()).toString().equals("eeeabsmobs:immortal")) {
                                map.put(EffectsRegister.BLOOD_BUTCHERED.get(), new MobEffectInstance(EffectsRegister.BLOOD_BUTCHERED.get(), 160));
                            } else {
                                if (attacked.m_21023_(EffectsRegister.BLOOD_BUTCHERED.get()) && !EntityType.m_20613_(attacked.m_6095_()).toString().equals("eeeabsmobs:immortal")) {
                                    // Each repeat hit while BLOOD_BUTCHERED is present raises its
                                    // amplifier by one, up to 7, and resets the duration to 160:
                                    // amplifier 6 becomes 7, and 7 stays 7.
                                    int buffLevel = attacked.m_21124_(EffectsRegister.BLOOD_BUTCHERED.get()).m_19564_();
                                    map.put(EffectsRegister.BLOOD_BUTCHERED.get(), new MobEffectInstance(EffectsRegister.BLOOD_BUTCHERED.get(), 160, Math.min(7, buffLevel + 1)));
                                }
                            }
                        }

                        if (TEUtil.hasItemInEitherHand(attacker, SwordItemRegister.BAT_BAT.get())) {
                            // m_5634_(1.0F) is called on the attacker once per qualifying melee
                            // hit, whatever amount was dealt.
                            attacker.m_5634_(1.0F);
                        }

                        if (TEUtil.hasItemInEitherHand(attacker, SwordItemRegister.TENTACLE_MACE.get())) {
                            attacked.m_7292_(new MobEffectInstance(EffectsRegister.TENTACLE_SPIKES.get(), 160));
                            Map<MobEffect, MobEffectInstance> map = attacked.m_21221_();
                            if (!attacked.m_21023_(EffectsRegister.TENTACLE_SPIKES.get()) && !EntityType.m_20613_(attacked.m_6095_()).toString().equals("eeeabsmobs:immortal")) {
                                map.put(EffectsRegister.TENTACLE_SPIKES.get(), new MobEffectInstance(EffectsRegister.TENTACLE_SPIKES.get(), 160));
                            } else {
                                if (attacked.m_21023_(EffectsRegister.TENTACLE_SPIKES.get()) && !EntityType.m_20613_(attacked.m_6095_()).toString().equals("eeeabsmobs:immortal")) {
                                    // TENTACLE_SPIKES stacks by the same rule as BLOOD_BUTCHERED:
                                    // amplifier plus one, capped at 7, with a 160 duration.
                                    int buffLevel = attacked.m_21124_(EffectsRegister.TENTACLE_SPIKES.get()).m_19564_();
                                    map.put(EffectsRegister.TENTACLE_SPIKES.get(), new MobEffectInstance(EffectsRegister.TENTACLE_SPIKES.get(), 160, Math.min(7, buffLevel + 1)));
                                }
                            }
                        }
                        // Three follow-up hits of 10% each of the amount read earlier: a 10-point
                        // hit adds three hits of 1.0. Each nested event finds the attacked key at
                        // 2 and skips this block, so they add no further effects.
                        if (TEUtil.hasItemInEitherHand(attacker, SwordItemRegister.BEE_KEEPER.get())) {
                            attacked.f_19802_ = 0;
                            attacked.m_6469_(TEUtil.damageSource(attacker.m_9236_(), DamageTypes.f_268515_, attacker), (float) (damage * 0.10));
                            attacked.f_19802_ = 0;
                            attacked.m_6469_(TEUtil.damageSource(attacker.m_9236_(), DamageTypes.f_268515_, attacker), (float) (damage * 0.10));
                            attacked.f_19802_ = 0;
                            attacked.m_6469_(TEUtil.damageSource(attacker.m_9236_(), DamageTypes.f_268515_, attacker), (float) (damage * 0.10));
                        }
                        // One follow-up hit at 60% of the earlier amount: a 10-point hit adds a
                        // hit of 6.
                        if (TEUtil.hasItemInEitherHand(attacker, SwordItemRegister.LIGHTS_BANE.get())) {
                            attacked.f_19802_ = 0;
                            attacked.m_6469_(TEUtil.damageSource(attacker.m_9236_(), DamageTypes.f_268515_, attacker), (float) (damage * 0.60));
                        }
                    }
                }
            }

            // When repeater_time is configured as exactly 1.0, time stays 1.0 and this step is
            // skipped as well.
            if (time != 1.0f) {
                float finalTime = Math.max(0.0f, time); // 确保不修改为负数
                // The product is truncated by the int cast: f_19802_ of 15 with time 0.5 gives
                // 7.5, stored as 7. Because this runs after the follow-up hits, it scales whatever
                // value they left.
                attacked.f_19802_ = (int) (attacked.f_19802_ * finalTime);
            }
        }
    }
}
