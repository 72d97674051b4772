// Stand-in for Minecraft's Attributes: the vanilla attributes, registered as minecraft:generic.<name>.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;

/**
 * Registers ten vanilla attributes with vanilla defaults and ranges, while Minecraft's class also
 * registers others, such as flying speed and jump strength.
 */
public class Attributes {
    public static final Attribute f_22276_ = register("generic.max_health", 20.0, 1.0, 1024.0);
    public static final Attribute FOLLOW_RANGE = register("generic.follow_range", 32.0, 0.0, 2048.0);
    public static final Attribute f_22278_ = register("generic.knockback_resistance", 0.0, 0.0, 1.0);
    public static final Attribute f_22279_ = register("generic.movement_speed", 0.7, 0.0, 1024.0);
    public static final Attribute f_22281_ = register("generic.attack_damage", 2.0, 0.0, 2048.0);
    public static final Attribute ATTACK_KNOCKBACK = register("generic.attack_knockback", 0.0, 0.0, 5.0);
    public static final Attribute f_22283_ = register("generic.attack_speed", 4.0, 0.0, 1024.0);
    public static final Attribute f_22284_ = register("generic.armor", 0.0, 0.0, 30.0);
    public static final Attribute ARMOR_TOUGHNESS = register("generic.armor_toughness", 0.0, 0.0, 20.0);
    public static final Attribute f_22286_ = register("generic.luck", 0.0, -1024.0, 1024.0);

    private static Attribute register(String name, double defaultValue, double min, double max) {
        return Registry.register(BuiltInRegistries.ATTRIBUTE, name,
                new RangedAttribute("attribute.name." + name, defaultValue, min, max));
    }
}
