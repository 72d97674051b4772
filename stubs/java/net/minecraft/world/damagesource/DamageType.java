// Stand-in for Minecraft's DamageType: a kind of damage (its death-message id and hunger cost).
package net.minecraft.world.damagesource;

public record DamageType(String f_268677_, float exhaustion) {
}
