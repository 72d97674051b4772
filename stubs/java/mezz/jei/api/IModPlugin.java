// Stand-in for JEI's IModPlugin: a plugin JEI runs, here only its recipe-registration step.
package mezz.jei.api;

import mezz.jei.api.registration.IRecipeRegistration;

public interface IModPlugin {
    default void registerRecipes(IRecipeRegistration registration) {
    }
}
