/*
 * Defines a beneficial effect that, in m_6385_, picks one of three bonus tiers from the amplifier
 * and attaches up to ten modifiers, each under its own fixed UUID, to the entity's attributes;
 * m_6386_ removes them by the same UUIDs. addModifier and removeModifier share the lookup of the
 * entity's attribute instance and skip entities that lack that attribute. The summon knockback
 * modifier is added and removed only when the terra_entity mod is loaded. Movement speed, armour,
 * crit chance and knockback get flat additions, the rest are multipliers on the total.
 */
package com.zaldator.terra_equipment.effect.beneficial;

import com.zaldator.wizard_terra_cuiros.Register.WTCAttributes;

import java.util.Objects;
import java.util.UUID;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;

import org.confluence.mod.misc.ModAttributes;

public class ExquisitelyStuffedEffect extends MobEffect {
    public static final ResourceLocation ID = new ResourceLocation("terra_equipment", "exquisitely_stuffed");

    /**
     * These UUIDs are the keys that addModifier checks for duplicates and that removeModifier
     * removes by, so both methods must use the same constant for a given attribute.
     */
    private static final UUID SPEED_UUID =  UUID.fromString("D529F562-905B-D578-3E12-36D0F2E5C88D");
    private static final UUID ARMOR_UUID =  UUID.fromString("7D563955-63F2-9BF3-65B7-5BC7B8DD1D45");
    private static final UUID CRIT_UUID =  UUID.fromString("5FBFA639-5A49-67B1-AAD2-160C15722FD4");
    private static final UUID ATTACK_SPEED_UUID = UUID.fromString("BADB0DDF-D8E3-C7C9-AFE0-556F80F461CE");
    private static final UUID ATTACK_DAMAGE_UUID =  UUID.fromString("27721935-8CBC-9CF1-669D-CBCE12A73A84");
    private static final UUID MAGIC_UUID =  UUID.fromString("6E33FD53-2187-44E9-6D3F-42682E1BB30C");
    private static final UUID RANGED_UUID =  UUID.fromString("B24CF55B-7D57-59EC-2CDC-0922E456918F");
    private static final UUID SUMMON_UUID =  UUID.fromString("2C40D87E-1A72-74C3-BBE7-FC332961627B");
    private static final UUID MINING_UUID = UUID.fromString("FC907553-F2FA-03E0-EC17-D715D0504671");
    private static final UUID KNOCKBACK_UUID = UUID.fromString("3E61C01D-6FE5-C6DE-CB5B-8163EFB05651");

    public ExquisitelyStuffedEffect() {
        super(MobEffectCategory.BENEFICIAL, 0xFFFF00);
    }

    @Override
    public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
        // 叠加逻辑：增幅越高，属性加成越高
        double speedBonus = amplifier == 1 ? 0.04 : amplifier == 2 ? 0.06 : 0.02;
        double armorBonus = amplifier == 1 ? 2 : amplifier == 2 ? 3 : 1;
        double critBonus = amplifier == 1 ? 0.03 : amplifier == 2 ? 0.04 : 0.02;
        
        double atkSpeedBonus = amplifier == 1 ? 0.075 : amplifier == 2 ? 0.1 : 0.05;
        double atkDamageBonus = amplifier == 1 ? 0.075 : amplifier == 2 ? 0.1 : 0.05;
        double magicBonus = amplifier == 1 ? 0.075 : amplifier == 2 ? 0.1 : 0.05;
        double rangedBonus = amplifier == 1 ? 0.075 : amplifier == 2 ? 0.1 : 0.05;
        double summonBonus = amplifier == 1 ? 0.075 : amplifier == 2 ? 0.1 : 0.05;
        // Mining has a wider spread than the other multipliers: 0.05, 0.1 or 0.15.
        double miningBonus = amplifier == 1 ? 0.1 : amplifier == 2 ? 0.15 : 0.05;
        // Knockback is applied with ADDITION, so these are absolute amounts of 0.5, 0.75 or 1
        // rather than fractions.
        double knockbackBonus = amplifier == 1 ? 0.75 : amplifier == 2 ? 1 : 0.5;
        // 应用属性加成
        addModifier(entity, Attributes.f_22279_, SPEED_UUID, speedBonus, AttributeModifier.Operation.ADDITION);
        addModifier(entity, Attributes.f_22284_, ARMOR_UUID, armorBonus, AttributeModifier.Operation.ADDITION);
        addModifier(entity, ModAttributes.getCriticalChance(), CRIT_UUID, critBonus, AttributeModifier.Operation.ADDITION);
        // If terra_entity is loaded but no attribute of that name is registered, requireNonNull
        // throws NullPointerException and none of the modifiers below are added.
        if(ModList.get().isLoaded("terra_entity"))addModifier(entity, Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("terra_entity","player.summon_knockback"))), KNOCKBACK_UUID, knockbackBonus, AttributeModifier.Operation.ADDITION);
        // From here on bonuses are MULTIPLY_TOTAL, scaling the final value by 1 + bonus; at
        // amplifier 2 an attack speed of 4.0 becomes 4.4.
        addModifier(entity, Attributes.f_22283_, ATTACK_SPEED_UUID, atkSpeedBonus, AttributeModifier.Operation.MULTIPLY_TOTAL);
        addModifier(entity, Attributes.f_22281_, ATTACK_DAMAGE_UUID, atkDamageBonus, AttributeModifier.Operation.MULTIPLY_TOTAL);
        addModifier(entity, ModAttributes.getMagicDamage(), MAGIC_UUID, magicBonus, AttributeModifier.Operation.MULTIPLY_TOTAL);
        addModifier(entity, ModAttributes.getRangedDamage(), RANGED_UUID, rangedBonus, AttributeModifier.Operation.MULTIPLY_TOTAL);
        addModifier(entity, WTCAttributes.Summon_Damage.get(), SUMMON_UUID, summonBonus, AttributeModifier.Operation.MULTIPLY_TOTAL);
        addModifier(entity, ModAttributes.MINING_SPEED.get(), MINING_UUID, miningBonus, AttributeModifier.Operation.MULTIPLY_TOTAL);


        // The constructor passes nothing to m_19472_, so this class's modifiers come only from the
        // calls above.
        super.m_6385_(entity, attributeMap, amplifier);
    }

    /**
     * Adds only when the entity has the attribute and no modifier with this UUID is on it yet; an
     * existing one is kept as it is, so a run with another amplifier does not change its value
     * while that modifier remains.
     */
    private void addModifier(LivingEntity entity, Attribute attribute, UUID uuid, double value, AttributeModifier.Operation operation) {
        AttributeInstance instance = entity.m_21051_(attribute);
        if (instance != null && instance.m_22111_(uuid) == null) {
            instance.m_22118_(new AttributeModifier(uuid, "exquisitely_stuffed", value, operation));
        }
    }

    /**
     * Mirrors m_6385_ over the same UUIDs, with the knockback removal guarded by the same
     * terra_entity check and subject to the same NullPointerException if that attribute is not
     * registered.
     */
    @Override
    public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
        // 移除属性加成
        removeModifier(entity, Attributes.f_22279_, SPEED_UUID);
        removeModifier(entity, Attributes.f_22284_, ARMOR_UUID);
        removeModifier(entity, ModAttributes.getCriticalChance(), CRIT_UUID);
        removeModifier(entity, Attributes.f_22283_, ATTACK_SPEED_UUID);
        removeModifier(entity, Attributes.f_22281_, ATTACK_DAMAGE_UUID);
        removeModifier(entity, ModAttributes.getMagicDamage(), MAGIC_UUID);
        removeModifier(entity, ModAttributes.getRangedDamage(), RANGED_UUID);
        removeModifier(entity, WTCAttributes.Summon_Damage.get(), SUMMON_UUID);
        removeModifier(entity, ModAttributes.MINING_SPEED.get(), MINING_UUID);
        if(ModList.get().isLoaded("terra_entity"))removeModifier(entity, Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("terra_entity","player.summon_knockback"))), KNOCKBACK_UUID);

        super.m_6386_(entity, attributeMap, amplifier);
    }

    /**
     * Entities without the attribute are skipped; otherwise the uuid is passed to m_22120_ with no
     * check that a modifier with it is present.
     */
    private void removeModifier(LivingEntity entity, Attribute attribute, UUID uuid) {
        AttributeInstance instance = entity.m_21051_(attribute);
        if (instance != null) {
            instance.m_22120_(uuid);
        }
    }
}
