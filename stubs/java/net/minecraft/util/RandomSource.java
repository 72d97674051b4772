// Stand-in for Minecraft's RandomSource: random ints for the game, replaceable by a fixed sequence in tests.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    // A random int in [0, bound).
    int m_188503_(int bound);

    static RandomSource create() {
        Random random = new Random();
        return random::nextInt;
    }

    // Host/tests: returns the given values in turn (each taken modulo the bound), repeating the last one.
    static RandomSource sequence(int... values) {
        int[] next = {0};
        return bound -> {
            int value = values[Math.min(next[0], values.length - 1)];
            next[0]++;
            return Math.floorMod(value, bound);
        };
    }
}
