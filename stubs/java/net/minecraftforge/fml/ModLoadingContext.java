// Stand-in for FML's ModLoadingContext: config registration for the mod being constructed.
package net.minecraftforge.fml;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.loading.StandInLoader;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    private String activeModId;

    public static ModLoadingContext get() {
        return INSTANCE;
    }

    /** Loads the spec at once from config/<modid>-<type>.toml under the game dir. */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        registerConfig(type, spec, getActiveNamespace() + "-" + type.extension() + ".toml");
    }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
        spec.load(StandInLoader.gameDir().resolve("config").resolve(fileName));
    }

    public String getActiveNamespace() {
        if (activeModId == null) throw new IllegalStateException("No mod is being constructed");
        return activeModId;
    }

    /** Host: the loader sets the mod it constructs (null after). */
    public void setActiveMod(String modId) {
        activeModId = modId;
    }
}
