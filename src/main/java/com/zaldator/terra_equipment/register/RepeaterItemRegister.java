/*
 * Registers the mod's repeater items through a second deferred register under the same namespace,
 * collecting each handle in REPEATER_ITEMS. registerRepeater wraps the item arguments in a
 * supplier and passes it to register, which queues it and records the handle. The items are built
 * only after register(IEventBus) is called and the registry event fires.
 */
package com.zaldator.terra_equipment.register;

import com.zaldator.terra_equipment.item.BaseTerraRepeaterItem;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class RepeaterItemRegister {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.f_256913_, "terra_equipment");

    public static List<RegistryObject<Item>> REPEATER_ITEMS = new ArrayList<>();

    // 统一注册逻辑
    public static RegistryObject<Item> register(String name, Supplier<? extends Item> sup) {
        RegistryObject<Item> obj = ITEMS.register(name, sup);
        REPEATER_ITEMS.add(obj);
        return obj;
    }

    // 辅助方法，用于快速创建不同属性的臂弩（耐久统一为1500）
    public static RegistryObject<Item> registerRepeater(String name, float damage, int chargeTick, float knockback, int multiShoot,int pierce) {
        // Each call captures its arguments in a fresh lambda, so every repeater gets its own
        // Item.Properties carrying the 1500 setting and its own BaseTerraRepeaterItem when the
        // registry builds it.
        return register(name, () -> new BaseTerraRepeaterItem(damage, chargeTick, knockback, multiShoot, pierce,new Item.Properties().m_41503_(1500)));
    }

    // 各个臂弩物品实例
    public static final RegistryObject<Item> COBALT_REPEATER = registerRepeater("cobalt_repeater", 15.0f, 8, 0.25f, 1,0);
    public static final RegistryObject<Item> PALLADIUM_REPEATER = registerRepeater("palladium_repeater", 16.0f, 8, 0.25f, 1,0);
    public static final RegistryObject<Item> MYTHRIL_REPEATER = registerRepeater("mythril_repeater", 17.0f, 6, 0.25f, 1,0);
    public static final RegistryObject<Item> ORICHALCUM_REPEATER = registerRepeater("orichalcum_repeater", 18.0f, 6, 0.25f, 1,0);
    public static final RegistryObject<Item> ADAMANTITE_REPEATER = registerRepeater("adamantite_repeater", 19.0f, 5, 0.25f, 1,0);
    public static final RegistryObject<Item> TITANIUM_REPEATER = registerRepeater("titanium_repeater", 20.0f, 5, 0.25f, 1,0);
    /**
     * From COBALT to HALLOWED the first value climbs from 15 to 21 and the second falls from 8 to
     * 4. CHLOROPHYTE breaks this pattern with 15.0, 0.27 and a 2 in the fifth position, where all
     * the others pass 1.
     */
    public static final RegistryObject<Item> CHLOROPHYTE_REPEATER = registerRepeater("chlorophyte_repeater", 15.0f, 4, 0.27f, 2,0);
    public static final RegistryObject<Item> HALLOWED_REPEATER = registerRepeater("hallowed_repeater", 21.0f, 4, 0.25f, 1,0);

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
