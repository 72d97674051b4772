// Stand-in for the ars_extensions mod: terra_equipment only asks whether it is loaded.
package standin.mods;

import net.minecraftforge.fml.common.Mod;

@Mod("ars_extensions")
public class ArsExtensionsMod {
}
