// Stand-in for the Curios mod class: makes the mod id "curios" present; slots live in CuriosApi.
package top.theillusivec4.curios;

import net.minecraftforge.fml.common.Mod;

@Mod("curios")
public class Curios {
}
