package com.zaldator.terra_equipment.absent;

import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.loading.StandInLoader;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class AbsentModsTest {
    @Test
    void taczHandlerNotRegisteredWithoutTacz() {
        StandInLoader.load();
        assertTrue(ModList.get().isLoaded("terra_equipment"));
        assertFalse(ModList.get().isLoaded("tacz"));
        // TaczLivingEntityShootEvent is the only class of its package: registering it would have loaded it and
        // defined the package, which never happens while tacz is absent.
        assertNull(AbsentModsTest.class.getClassLoader().getDefinedPackage("com.zaldator.terra_equipment.event.tacz"));
    }
}
