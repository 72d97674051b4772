// Stand-in for Curios' inventory of one entity: stacks by slot id and index, in insertion order.
package top.theillusivec4.curios.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

class CuriosItemHandler implements ICuriosItemHandler {
    private final LivingEntity wearer;
    private final Map<String, List<ItemStack>> slots = new LinkedHashMap<>();

    CuriosItemHandler(LivingEntity wearer) {
        this.wearer = wearer;
    }

    @Override
    public Optional<SlotResult> findFirstCurio(Item item) {
        for (Map.Entry<String, List<ItemStack>> slot : slots.entrySet()) {
            List<ItemStack> stacks = slot.getValue();
            for (int i = 0; i < stacks.size(); i++) {
                ItemStack stack = stacks.get(i);
                if (!stack.m_41619_() && stack.m_150930_(item)) {
                    return Optional.of(new SlotResult(new SlotContext(slot.getKey(), wearer, i), stack));
                }
            }
        }
        return Optional.empty();
    }

    @Override
    public void setStack(String identifier, int index, ItemStack stack) {
        // Any slot id and index come into being on first write, padded with EMPTY, whereas Curios
        // only has slots of registered slot types with a fixed count.
        List<ItemStack> stacks = slots.computeIfAbsent(identifier, k -> new ArrayList<>());
        while (stacks.size() <= index) stacks.add(ItemStack.EMPTY);
        stacks.set(index, stack);
    }
}
