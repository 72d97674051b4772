/*
 * Keeps per-entity timers and armor-set effects running on every living tick, and carries
 * permanent stat boosts over to a player's new body after death. The tick handler reads and lowers
 * integer counters kept in the entity's persistent NBT, which other handlers fill in; the
 * regeneration modifier it removes uses the UUID that HurtEvent holds. Most of the tick work runs
 * on game times divisible by 20, once per second, and one part every 100 ticks. The clone handler
 * copies each boost's use count from the dead player's persistent NBT and rebuilds the matching
 * attribute modifier from that count and a config value.
 */
package com.zaldator.terra_equipment.event;

import com.zaldator.terra_equipment.config.TEConfig;
import com.zaldator.terra_equipment.register.ArmorItemRegister;
import com.zaldator.terra_equipment.register.EffectsRegister;
import com.zaldator.terra_equipment.register.ModArmorMaterials;
import com.zaldator.terra_equipment.util.ArmorSetManager;
import com.zaldator.terra_equipment.util.TEUtil;
import com.zaldator.wizard_terra_cuiros.Register.WTCAttributes;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

import org.confluence.mod.misc.ModAttributes;

@Mod.EventBusSubscriber(modid = "terra_equipment", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class TickAndCloneEvent {
    /**
     * Persistent-NBT key of a per-tick countdown; the tick handler lowers it by one each tick
     * until it reaches zero.
     */
    public static final String attack_cooldown = "terra_equipment:attack_cooldown";
    /**
     * Persistent-NBT key of a countdown measured in seconds; while it is above zero the palladium
     * regeneration modifier stays in place.
     */
    public static final String palladium_armor_materials = "terra_equipment:palladium_armor_materials";
    /**
     * Persistent-NBT key of the number of titanium barrier strikes left; each strike spends one.
     */
    public static final String titanium_armor_materials = "terra_equipment:titanium_armor_materials";

    /**
     * Runs for every living entity each tick; the branches below are gated by the world's game
     * time, so the 20-tick work falls on ticks 0, 20, 40 and so on, not counted from when the
     * entity spawned.
     */
    @SubscribeEvent
    public static void tick(LivingEvent.LivingTickEvent event) {
        LivingEntity livingEntity = event.getEntity();

        CompoundTag data = livingEntity.getPersistentData();
        // getInt yields 0 for a missing key, so entities that never had the cooldown set skip
        // this, and the value never drops below zero.
        if (data.m_128451_(attack_cooldown) > 0) {
            data.m_128405_(attack_cooldown, data.m_128451_(attack_cooldown) - 1);
        }
        // Once per second; counters lowered inside this block therefore count seconds, e.g. a
        // palladium value of 5 keeps the modifier for about five seconds.
        if (livingEntity.m_9236_().m_46467_() % 20 == 0) {
            if (livingEntity.getPersistentData().m_128451_(palladium_armor_materials) > 0) {
                livingEntity.getPersistentData().m_128405_(palladium_armor_materials, livingEntity.getPersistentData().m_128451_(palladium_armor_materials) - 1);
            } else {
              // When the palladium counter has run out, the regeneration modifier added under
              // HurtEvent.PalladiumRegenUUID is removed. This happens only if the entity has that
              // attribute at all.
              Optional.of(event.getEntity()).map(LivingEntity::m_21204_)
                    .filter(attributes -> attributes.m_22171_(WTCAttributes.Natural_Life_Regeneration.get()))
                    .map(attributes -> attributes.m_22146_(WTCAttributes.Natural_Life_Regeneration.get()))
                    .ifPresent(instance -> instance.m_22120_(HurtEvent.PalladiumRegenUUID));

            }
            // With the hunter effect, every mob within 16 blocks that TEUtil.canAttack accepts
            // gets 100 ticks of glowing, refreshed each second so it stays lit while in range.
            if (livingEntity.m_21023_(EffectsRegister.HUNTER.get())) {
                List<Mob> mobList = TEUtil.mobList(16.0, livingEntity);
                for (Mob mob : mobList) {
                    if (TEUtil.canAttack(mob, livingEntity)) {
                        mob.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 100));
                        // If addEffect left the mob without glowing, the instance is written
                        // straight into its active-effects map, which skips the entity's own
                        // acceptance check; mobs of type eeeabsmobs:immortal are left out of this
                        // step.
                        if (!EntityType.m_20613_(mob.m_6095_()).toString().equals("eeeabsmobs:immortal") && !mob.m_21023_(MobEffects.f_19619_)) {
                            Map<MobEffect, MobEffectInstance> activeEffects = mob.m_21221_();
                            activeEffects.put(MobEffects.f_19619_, new MobEffectInstance(MobEffects.f_19619_, 100));
                        }
                    }
                }
            }
            // Titanium barrier strikes only while the effect is active and the strike counter is
            // above zero.
            if (livingEntity.m_21023_(EffectsRegister.TITANIUM_BARRIER.get())) {
                if (livingEntity.getPersistentData().m_128451_(titanium_armor_materials) > 0) {
                    if (livingEntity.m_9236_().m_46467_() % 2 == 0) {
                        List<Mob> mobList = TEUtil.mobList(3.0, livingEntity);
                        if (!mobList.isEmpty()) {
                            // Picks the closest mob within 3 blocks that canAttack accepts;
                            // starting from Double.MAX_VALUE lets any first candidate win, and on
                            // a tie the mob earlier in the list is kept.
                            Mob nearest = null;
                            double nearestDistance = Double.MAX_VALUE;
                            for (Mob mob : mobList) {
                                if (TEUtil.canAttack(mob, livingEntity)) {
                                    double distance = mob.m_20270_(livingEntity);
                                    if (distance < nearestDistance) {
                                        nearestDistance = distance;
                                        nearest = mob;
                                    }
                                }
                            }
                            // nearest stays null when every mob in range is rejected by canAttack,
                            // and then no strike is spent.
                            if (nearest != null) {
                                // Clearing the invulnerability timer lets this hit land even if
                                // the mob was hurt just before.
                                nearest.f_19802_ = 0;
                                nearest.m_6469_(TEUtil.damageSource(livingEntity.m_9236_(), DamageTypes.f_268515_, livingEntity), TEConfig.titanium_armor_materials.get().floatValue());
                                // A strike is counted whether or not hurt accepts the damage, so a
                                // counter of 3 gives at most three strikes, one per second.
                                livingEntity.getPersistentData().m_128405_(titanium_armor_materials, livingEntity.getPersistentData().m_128451_(titanium_armor_materials) - 1);
                            }
                        }
                    }
                }
            }
            // 熔岩套装：持续给予抗火
            if (ArmorSetManager.isFullSet(livingEntity, ModArmorMaterials.MOLTEN_ARMOR_MATERIALS)) {
                // 400 ticks of hidden fire resistance, reapplied every 20 ticks, so it never runs
                // out while the full set is worn and lapses about 20 seconds after it is taken
                // off.
                livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 400, 0, false, false, false));
            }
            // A mining helmet in the head slot gives night vision the same way, refreshed each
            // second for 400 ticks.
            if (livingEntity.m_6844_(EquipmentSlot.HEAD).m_150930_(ArmorItemRegister.MINING_HELMET.get())) {
                livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 400, 0, false, false, false));
            }
        }
        // Every 100 ticks a full Heim set grants a level II effect lasting 120 ticks; the 20-tick
        // overlap keeps it unbroken between refreshes.
        if (livingEntity.m_9236_().m_46467_() % 100 == 0) {
            if (ArmorSetManager.isFullSet(livingEntity, ModArmorMaterials.HEIM_ARMOR_MATERIALS)) {
                livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 120, 1, false, false, false));
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerClone(PlayerEvent.Clone event) {

        // Stops on the client, which also makes the ServerPlayer cast below hold.
        if (event.getEntity().m_9236_().m_5776_()) {
            return;
        }

        // Only clones made by a death go on; other clones are left alone.
        if (!event.isWasDeath()) {
            return;
        }

        ServerPlayer newPlayer = (ServerPlayer) event.getEntity();
        Player original = event.getOriginal();

        // 需要迁移的“永久提升”物品
        String[] effectNames = {
                "life_crystal",
                "life_fruit",
                "vital_crystal",
                "aegis_apple",
                "ambrosia",
                "galaxy_pearl",
                "artisan_loaf",
                "mana_crystal",
                "arcane_crystal"
        };

        // Each name picks a use-count key plus the attribute and config value that build its
        // modifier; names with no stored key or a count of 0 are skipped.
        for (String effectName : effectNames) {
            int count = original.getPersistentData().m_128451_("terra_equipment.use_count." + effectName);
            if (count > 0) {
                // The count is copied so the next death can migrate it again; without it the boost
                // would be lost after a second death.
                newPlayer.getPersistentData().m_128405_("terra_equipment.use_count."+effectName, count);

                // The default of 0 is not reached for any name in effectNames.
                float baseValue = switch (effectName) {
                    case "life_crystal" -> TEConfig.life_crystal.get().floatValue();
                    case "life_fruit" -> TEConfig.life_fruit.get().floatValue();
                    case "vital_crystal" -> TEConfig.vital_crystal.get().floatValue();
                    case "aegis_apple" -> TEConfig.aegis_apple.get().floatValue();
                    case "ambrosia" -> TEConfig.ambrosia.get().floatValue();
                    case "galaxy_pearl" -> TEConfig.galaxy_pearl.get().floatValue();
                    case "artisan_loaf" -> TEConfig.artisan_loaf.get().floatValue();
                    case "mana_crystal" -> TEConfig.mana_crystal.get().floatValue();
                    case "arcane_crystal" -> TEConfig.arcane_crystal.get().floatValue();
                    default -> 0f;
                };

                // The bonus is linear in uses: e.g. a life_crystal config value of 5 and a count
                // of 3 give a modifier of 15.
                float totalValue = baseValue * count;
                // Name-based UUID built from the effect name and the player's UUID string, so the
                // same player and boost always get the same modifier id.
                UUID uuid = UUID.nameUUIDFromBytes(("terra_equip:" + effectName + ":" + newPlayer.m_20149_()).getBytes());

                switch (effectName) {
                    case "life_crystal" -> {
                        AttributeInstance attr = newPlayer.m_21051_(Attributes.f_22276_);
                        if (attr != null)  {
                            // Removing the id first keeps the add from meeting an existing
                            // modifier with the same UUID, which addPermanentModifier refuses with
                            // an exception.
                            attr.m_22120_(uuid);
                            attr.m_22125_(new AttributeModifier(uuid, "EverBeneficial_MAX_HEALTH", totalValue, AttributeModifier.Operation.ADDITION));
                        }
                    }
                    case "life_fruit" -> {
                        AttributeInstance attr = newPlayer.m_21051_(Attributes.f_22276_);
                        if (attr != null) {
                            attr.m_22120_(uuid);
                            attr.m_22125_(new AttributeModifier(uuid, "EverBeneficial_MAX_HEALTH2", totalValue, AttributeModifier.Operation.ADDITION));
                        }
                    }
                    case "vital_crystal" -> {
                        AttributeInstance attr = newPlayer.m_21051_(WTCAttributes.Natural_Life_Regeneration.get());
                        if (attr != null) {
                            attr.m_22120_(uuid);
                            // MULTIPLY_TOTAL multiplies the final value by one plus the amount: a
                            // config value of 0.1 and a count of 2 give 0.2, so the value is
                            // scaled by 1.2.
                            attr.m_22125_(new AttributeModifier(uuid, "EverBeneficial_Natural_Life_Regeneration", totalValue, AttributeModifier.Operation.MULTIPLY_TOTAL));
                        }
                    }
                    case "aegis_apple" -> {
                        AttributeInstance attr = newPlayer.m_21051_(Attributes.f_22284_);
                        if (attr != null) {
                            attr.m_22120_(uuid);
                            attr.m_22125_(new AttributeModifier(uuid, "EverBeneficial_ARMOR", totalValue, AttributeModifier.Operation.ADDITION));
                        }
                    }
                    case "ambrosia" -> {
                        AttributeInstance attr = newPlayer.m_21051_(ModAttributes.getMiningSpeed());
                        if (attr != null) {
                            attr.m_22120_(uuid);
                            attr.m_22125_(new AttributeModifier(uuid, "EverBeneficial_MiningSpeed", totalValue, AttributeModifier.Operation.MULTIPLY_TOTAL));
                        }
                    }
                    case "galaxy_pearl" -> {
                        AttributeInstance attr = newPlayer.m_21051_(Attributes.f_22286_);
                        if (attr != null) {
                            attr.m_22120_(uuid);
                           attr.m_22125_(new AttributeModifier(uuid, "EverBeneficial_LUCK", totalValue, AttributeModifier.Operation.ADDITION));
                        }
                    }
                    case "artisan_loaf" -> {
                        AttributeInstance attr = newPlayer.m_21051_(ForgeMod.BLOCK_REACH.get());
                        if (attr != null) {
                            attr.m_22120_(uuid);
                            attr.m_22125_(new AttributeModifier(uuid, "EverBeneficial_Block", totalValue, AttributeModifier.Operation.ADDITION));
                        }
                    }
                    case "mana_crystal" -> {
                        // The mana boost goes to each of the two optional magic mods that is
                        // loaded, with the same total on both.
                        if (ModList.get().isLoaded("irons_spellbooks")){
                            // requireNonNull throws if the mod is loaded but no attribute is
                            // registered under this id, which stops the rest of the loop.
                            AttributeInstance attr = newPlayer.m_21051_(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("irons_spellbooks", "max_mana"))));
                            if (attr != null) {
                                attr.m_22120_(uuid);
                                attr.m_22125_(new AttributeModifier(uuid, "EverBeneficial_irons_spellbooks_max_mana", totalValue, AttributeModifier.Operation.ADDITION));
                            }
                        }
                        if (ModList.get().isLoaded("ars_nouveau")){
                            AttributeInstance attr = newPlayer.m_21051_(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("ars_nouveau", "ars_nouveau.perk.max_mana"))));
                            if (attr != null) {
                                attr.m_22120_(uuid);
                                attr.m_22125_(new AttributeModifier(uuid, "EverBeneficial_ars_max_mana", totalValue, AttributeModifier.Operation.ADDITION));
                            }
                        }
                    }
                    case "arcane_crystal" -> {
                        if (ModList.get().isLoaded("irons_spellbooks")) {
                            AttributeInstance attr = newPlayer.m_21051_(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("irons_spellbooks", "mana_regen"))));
                            if (attr != null) {
                                attr.m_22120_(uuid);
                                attr.m_22125_(new AttributeModifier(uuid, "EverBeneficial_irons_spellbooks_mana_regen", totalValue, AttributeModifier.Operation.MULTIPLY_TOTAL));
                            }
                        }
                        if (ModList.get().isLoaded("ars_nouveau")) {
                            AttributeInstance attr = newPlayer.m_21051_(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("ars_nouveau", "ars_nouveau.perk.mana_regen"))));
                            if (attr != null) {
                                attr.m_22120_(uuid);
                                attr.m_22125_(new AttributeModifier(uuid, "EverBeneficial_ars_mana_regen", totalValue, AttributeModifier.Operation.MULTIPLY_TOTAL));
                            }
                        }
                    }
                }
            }
        }
    }
}
