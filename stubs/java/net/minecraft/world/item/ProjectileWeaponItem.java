// Stand-in for Minecraft's ProjectileWeaponItem: a weapon that shoots ammo; says which stacks are its ammo
// (what LivingEntity.m_6298_ looks for).
package net.minecraft.world.item;

import java.util.function.Predicate;

public abstract class ProjectileWeaponItem extends Item {
    public static final Predicate<ItemStack> ARROW_ONLY = stack -> stack.m_41720_() instanceof ArrowItem;

    public ProjectileWeaponItem(Properties properties) {
        super(properties);
    }

    // Ammo searched for in the whole inventory.
    public abstract Predicate<ItemStack> getAllSupportedProjectiles();

    // Ammo taken first when held in a hand.
    public Predicate<ItemStack> getSupportedHeldProjectiles() {
        return getAllSupportedProjectiles();
    }
}
