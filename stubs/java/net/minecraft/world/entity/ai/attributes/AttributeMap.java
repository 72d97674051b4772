// Stand-in for Minecraft's AttributeMap: the attribute instances an entity has.
package net.minecraft.world.entity.ai.attributes;

import com.google.common.collect.Multimap;

import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeMap {
    private final Map<Attribute, AttributeInstance> instances = new LinkedHashMap<>();

    // Host: gives the entity the attribute with this base value.
    public void add(Attribute attribute, double baseValue) {
        AttributeInstance instance = instances.computeIfAbsent(attribute, AttributeInstance::new);
        instance.setBaseValue(baseValue);
    }

    public AttributeInstance m_22146_(Attribute attribute) {
        return instances.get(attribute);
    }

    public boolean m_22171_(Attribute attribute) {
        return instances.containsKey(attribute);
    }

    public double getValue(Attribute attribute) {
        AttributeInstance instance = instances.get(attribute);
        if (instance == null) throw new IllegalArgumentException("Can't find attribute " + attribute);
        return instance.getValue();
    }

    // Puts each modifier on its attribute (replacing one with the same id); attributes the entity lacks are skipped.
    public void addTransientAttributeModifiers(Multimap<Attribute, AttributeModifier> modifiers) {
        modifiers.forEach((attribute, modifier) -> {
            AttributeInstance instance = instances.get(attribute);
            if (instance != null) {
                instance.removeModifier(modifier);
                instance.m_22118_(modifier);
            }
        });
    }

    public void removeAttributeModifiers(Multimap<Attribute, AttributeModifier> modifiers) {
        modifiers.forEach((attribute, modifier) -> {
            AttributeInstance instance = instances.get(attribute);
            if (instance != null) instance.removeModifier(modifier);
        });
    }
}
