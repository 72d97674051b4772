// Stand-in for Minecraft's Direction: the six block faces (only named by hit results here).
package net.minecraft.core;

public enum Direction {
    DOWN,
    UP,
    NORTH,
    SOUTH,
    WEST,
    EAST
}
