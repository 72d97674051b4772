// Stand-in for Curios' ICuriosItemHandler: an entity's curio slots and the lookups on them.
package top.theillusivec4.curios.api.type.capability;

import java.util.Optional;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.SlotResult;

public interface ICuriosItemHandler {
    Optional<SlotResult> findFirstCurio(Item item);

    // Host driver: puts a stack in slot <identifier> number <index> (EMPTY clears it).
    void setStack(String identifier, int index, ItemStack stack);
}
