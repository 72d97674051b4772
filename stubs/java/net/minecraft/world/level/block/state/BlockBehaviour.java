// Stand-in for Minecraft's BlockBehaviour: a block's properties (hardness, blast resistance, light, map colour,
// tool requirement).
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

import net.minecraft.world.level.material.MapColor;

public abstract class BlockBehaviour {
    protected final Properties properties;
    protected final float explosionResistance;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
        this.explosionResistance = properties.explosionResistance;
    }

    public float defaultDestroyTime() {
        return properties.destroyTime;
    }

    public MapColor defaultMapColor() {
        return properties.mapColor;
    }

    /**
     * Only these six settings exist in this stub; vanilla Properties also hold sound, friction,
     * collision, random ticking and more, none of which can be set or copied here.
     */
    public static class Properties {
        float destroyTime;
        float explosionResistance;
        ToIntFunction<BlockState> lightEmission = state -> 0;
        boolean requiresCorrectToolForDrops;
        MapColor mapColor = MapColor.NONE;
        boolean isAir;

        private Properties() {
        }

        public static Properties of() {
            return new Properties();
        }

        // New properties with everything the source block has.
        public static Properties m_60926_(BlockBehaviour block) {
            Properties from = block.properties;
            Properties copy = new Properties();
            copy.destroyTime = from.destroyTime;
            copy.explosionResistance = from.explosionResistance;
            copy.lightEmission = from.lightEmission;
            copy.requiresCorrectToolForDrops = from.requiresCorrectToolForDrops;
            copy.mapColor = from.mapColor;
            copy.isAir = from.isAir;
            return copy;
        }

        public Properties m_60913_(float destroyTime, float explosionResistance) {
            this.destroyTime = destroyTime;
            this.explosionResistance = Math.max(0.0F, explosionResistance);
            return this;
        }

        public Properties strength(float strength) {
            return m_60913_(strength, strength);
        }

        public Properties m_60953_(ToIntFunction<BlockState> lightEmission) {
            this.lightEmission = lightEmission;
            return this;
        }

        public Properties m_60999_() {
            this.requiresCorrectToolForDrops = true;
            return this;
        }

        public Properties m_284180_(MapColor mapColor) {
            this.mapColor = mapColor;
            return this;
        }

        public Properties air() {
            this.isAir = true;
            return this;
        }
    }
}
