// Stand-in for FML's ModList: the ids of the present mods (forge, minecraft and every mod the loader found).
package net.minecraftforge.fml;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    private final Set<String> loaded = new LinkedHashSet<>();

    public static ModList get() {
        return INSTANCE;
    }

    public boolean isLoaded(String modId) {
        return loaded.contains(modId);
    }

    /** Host: the present mod ids. */
    public Set<String> ids() {
        return Collections.unmodifiableSet(loaded);
    }

    /** Host: called by the loader before any mod is constructed. */
    public void setLoaded(Set<String> modIds) {
        loaded.clear();
        loaded.addAll(modIds);
    }
}
