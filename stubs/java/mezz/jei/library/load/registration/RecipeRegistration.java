// Stand-in for JEI's recipe registration: keeps the info entries in the order plugins add them.
package mezz.jei.library.load.registration;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class RecipeRegistration implements IRecipeRegistration {
    public record InfoEntry(ItemStack stack, List<Component> lines) {
    }

    private final List<InfoEntry> infoEntries = new ArrayList<>();

    @Override
    public void addItemStackInfo(ItemStack stack, Component... descriptionComponents) {
        infoEntries.add(new InfoEntry(stack, List.of(descriptionComponents)));
    }

    public List<InfoEntry> getInfoEntries() {
        return infoEntries;
    }

    // Host driver: runs a plugin's recipe step as JEI does at start-up and returns what it registered.
    public static RecipeRegistration run(IModPlugin plugin) {
        RecipeRegistration registration = new RecipeRegistration();
        plugin.registerRecipes(registration);
        return registration;
    }
}
