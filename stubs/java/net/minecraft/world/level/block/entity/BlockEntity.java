// Stand-in for Minecraft's BlockEntity: only named as a type (the extra data of a placed block); the host has none.
package net.minecraft.world.level.block.entity;

public abstract class BlockEntity {
}
