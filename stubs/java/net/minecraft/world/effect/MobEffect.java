// Stand-in for Minecraft's MobEffect (with Forge's curative items): the attribute modifiers it
// applies (scaled by level) and its per-tick action.
package net.minecraft.world.effect;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;

public class MobEffect {
    private final Map<Attribute, AttributeModifier> attributeModifiers = new LinkedHashMap<>();

    // Category and colour are not kept: nothing on the host reads them.
    protected MobEffect(MobEffectCategory category, int color) {
    }

    // Vanilla: regeneration heals 1 at its rate; the other vanilla actions are left out here.
    public void m_6742_(LivingEntity entity, int amplifier) {
        if (this == MobEffects.f_19605_ && entity.m_21223_() < entity.m_21233_()) entity.m_5634_(1.0F);
    }

    // Vanilla: regeneration every 50 >> amp ticks, poison 25 >> amp, wither 40 >> amp, hunger every tick.
    public boolean m_6584_(int duration, int amplifier) {
        int interval;
        if (this == MobEffects.f_19605_) interval = 50 >> amplifier;
        else if (this == MobEffects.POISON) interval = 25 >> amplifier;
        else if (this == MobEffects.WITHER) interval = 40 >> amplifier;
        else return this == MobEffects.HUNGER;
        return interval <= 0 || duration % interval == 0;
    }

    public MobEffect m_19472_(Attribute attribute, String uuid, double amount, AttributeModifier.Operation operation) {
        attributeModifiers.put(attribute, new AttributeModifier(UUID.fromString(uuid), "effect", amount, operation));
        return this;
    }

    // Puts each modifier on the entity, its amount × (amplifier + 1).
    public void m_6385_(LivingEntity entity, AttributeMap attributes, int amplifier) {
        attributeModifiers.forEach((attribute, modifier) -> {
            AttributeInstance instance = attributes.m_22146_(attribute);
            if (instance != null) {
                instance.removeModifier(modifier);
                instance.m_22125_(new AttributeModifier(modifier.getId(), modifier.getName() + " " + amplifier,
                        modifier.getAmount() * (amplifier + 1), modifier.getOperation()));
            }
        });
    }

    public void m_6386_(LivingEntity entity, AttributeMap attributes, int amplifier) {
        attributeModifiers.forEach((attribute, modifier) -> {
            AttributeInstance instance = attributes.m_22146_(attribute);
            if (instance != null) instance.removeModifier(modifier);
        });
    }

    // Forge: the items that cure the effect (milk in vanilla).
    public List<ItemStack> getCurativeItems() {
        return new ArrayList<>();
    }

    @Override
    public String toString() {
        return "MobEffect[" + net.minecraft.core.registries.BuiltInRegistries.MOB_EFFECT.m_7981_(this) + "]";
    }
}
