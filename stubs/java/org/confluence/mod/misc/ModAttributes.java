// Stand-in for confluence's ModAttributes: its player attributes and the static getters other mods call.
package org.confluence.mod.misc;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModAttributes {
    public static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "confluence");

    public static final RegistryObject<Attribute> CRIT_CHANCE = register("critical_chance", 0.0, 0.0, 1.0);
    public static final RegistryObject<Attribute> MINING_SPEED = register("mining_speed", 1.0, 0.0, 1024.0);
    public static final RegistryObject<Attribute> RANGED_DAMAGE = register("ranged_damage", 1.0, 0.0, 1024.0);
    public static final RegistryObject<Attribute> RANGED_VELOCITY = register("ranged_velocity", 1.0, 0.0, 1024.0);
    public static final RegistryObject<Attribute> MAGIC_DAMAGE = register("magic_damage", 1.0, 0.0, 1024.0);

    private static RegistryObject<Attribute> register(String name, double value, double min, double max) {
        return ATTRIBUTES.register(name, () -> new RangedAttribute("attribute.name.confluence." + name, value, min, max));
    }

    public static Attribute getCriticalChance() {
        return CRIT_CHANCE.get();
    }

    public static Attribute getMiningSpeed() {
        return MINING_SPEED.get();
    }

    public static Attribute getRangedDamage() {
        return RANGED_DAMAGE.get();
    }

    public static Attribute getRangedVelocity() {
        return RANGED_VELOCITY.get();
    }

    public static Attribute getMagicDamage() {
        return MAGIC_DAMAGE.get();
    }
}
