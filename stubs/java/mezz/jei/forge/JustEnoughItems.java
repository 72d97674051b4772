// Stand-in for JEI's mod class: makes the mod id "jei" present; plugins are run with RecipeRegistration.run.
package mezz.jei.forge;

import net.minecraftforge.fml.common.Mod;

@Mod("jei")
public class JustEnoughItems {
}
