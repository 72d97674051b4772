// Stand-in for Minecraft's Abilities: the player's creative powers.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean invulnerable;
    public boolean f_35937_;
}
