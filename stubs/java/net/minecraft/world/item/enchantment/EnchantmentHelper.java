// Stand-in for Minecraft's EnchantmentHelper: enchantment levels on stacks and entities, and the sweep ratio.
package net.minecraft.world.item.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    public static Map<Enchantment, Integer> m_44831_(ItemStack stack) {
        return new LinkedHashMap<>(stack.getEnchantments());
    }

    public static int m_44843_(Enchantment enchantment, ItemStack stack) {
        if (stack.m_41619_()) return 0;
        return stack.getEnchantments().getOrDefault(enchantment, 0);
    }

    // Highest level of the enchantment among the items in the slots it works from.
    public static int getEnchantmentLevel(Enchantment enchantment, LivingEntity entity) {
        int best = 0;
        for (EquipmentSlot slot : enchantment.getSlots()) {
            best = Math.max(best, m_44843_(enchantment, entity.m_6844_(slot)));
        }
        return best;
    }

    // The first int local stored here must be the Sweeping Edge level: the mod's EnchantmentHelperMixin changes it.
    public static float m_44821_(LivingEntity entity) {
        int level = getEnchantmentLevel(Enchantments.f_44983_, entity);
        return level > 0 ? 1.0F - 1.0F / (float) (level + 1) : 0.0F;
    }
}
