// Stand-in for Minecraft's ParticleOptions: a particle type with its options (only referenced by the mod).
package net.minecraft.core.particles;

public interface ParticleOptions {
}
