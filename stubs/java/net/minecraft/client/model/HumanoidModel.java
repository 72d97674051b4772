// Stand-in for Minecraft's HumanoidModel: the armour model type passed to and returned by armour rendering; no geometry.
package net.minecraft.client.model;

import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> {
}
