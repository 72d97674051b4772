// Stand-in for the GeckoLib mod class: makes the mod id "geckolib" present.
package software.bernie.geckolib;

import net.minecraftforge.fml.common.Mod;

@Mod("geckolib")
public class GeckoLib {
}
