// Stand-in for Minecraft's ClipContext: only its fluid mode (which fluids a view ray stops at).
package net.minecraft.world.level;

public class ClipContext {
    public enum Fluid {
        NONE,
        SOURCE_ONLY,
        ANY,
        WATER
    }
}
