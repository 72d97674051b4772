/*
 * Declares this mod's sword-like items through one deferred item register and keeps a side list of
 * their handles. Each public static field calls registerSword while the class initializes. That
 * call queues an item supplier with the register and appends the returned handle to SwordItems.
 * The suppliers run only later, when Forge fires the item registry event. register(bus) attaches
 * the register to the mod event bus, and calling it first initializes the class, so every field
 * below has queued its entry before the attach. Code that walks SwordItems treats all these items
 * alike, but an entry's get() is only usable once registration has completed.
 */
package com.zaldator.terra_equipment.register;

import com.zaldator.terra_equipment.item.BaseSwordItem;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * All members are static, and the declaration order matters because Java runs static field
 * initializers from top to bottom.
 */
public class SwordItemRegister {

    /**
     * Bound to the item registry key and the "terra_equipment" namespace, so each name given to
     * registerSword becomes terra_equipment:<name>. It must stay above the item fields, which read
     * it during static initialization and would see null if it came later.
     */
    public static final DeferredRegister<Item> ZeroingITEM = DeferredRegister.create(Registries.f_256913_, "terra_equipment");

    /**
     * Must also be declared above the item fields. If it came after them, registerSword would call
     * add on a null list and class initialization would fail with a NullPointerException. After
     * initialization it holds one handle per field below, in declaration order.
     */
    public static List<RegistryObject<Item>> SwordItems = new ArrayList<>();

    /**
     * Registers through the given register and also records the entry in SwordItems. The list
     * therefore grows in declaration order, whichever register is passed in. The name becomes the
     * path of the item id, so it must be unique within the register and a valid resource path
     * (lowercase, no spaces).
     */
    public static RegistryObject<Item> registerSword(DeferredRegister<Item> pRegister, String unlocalname, Supplier<? extends Item> sup) {
        // The supplier is stored, not called. BaseSwordItem and the ModTiers values it reads are
        // therefore constructed during the registry event rather than at class load.
        RegistryObject<Item> object = pRegister.register(unlocalname, sup);
        // The entry is added even if the same name was registered elsewhere. Callers iterating
        // SwordItems should not assume the entries are distinct items.
        SwordItems.add(object);
        // The caller gets the same handle object that went into the list, so a field and its list
        // entry refer to one item.
        return object;
    }

    /**
     * Call once, during mod construction, with the mod event bus. Running this static method
     * triggers class initialization, so every field below queues its entry before the register
     * starts listening. DeferredRegister rejects entries added after the registry event has fired.
     */
    public static void register(IEventBus bus) {
        ZeroingITEM.register(bus);
    }

    /**
     * Each entry passes a tier, an int, a float, an Item.Properties and four more values straight
     * to BaseSwordItem, whose constructor gives them meaning. Every entry in this file calls
     * m_41487_(1) on its properties. The short swords share 3F and the trailing false, 3, 0,
     * false, and differ only in tier and the int.
     */
    public static final RegistryObject<Item> COPPER_SHORT_SWORD = registerSword(ZeroingITEM, "copper_short_sword", () -> new BaseSwordItem(ModTiers.COPPER, 0, 3F, new Item.Properties().m_41487_(1), false, 3, 0, false));
    /**
     * The int here is -1, the only negative value any entry passes in that position. BaseSwordItem
     * receives it unchanged.
     */
    public static final RegistryObject<Item> TIN_SHORT_SWORD = registerSword(ZeroingITEM, "tin_short_sword", () -> new BaseSwordItem(ModTiers.TIN, -1,  3F, new Item.Properties().m_41487_(1), false, 3, 0, false));
    /**
     * The only entry that uses a vanilla Tiers constant; every other entry takes its tier from
     * ModTiers.
     */
    public static final RegistryObject<Item> IRON_SHORT_SWORD = registerSword(ZeroingITEM, "iron_short_sword", () -> new BaseSwordItem(Tiers.IRON, 1,  3F, new Item.Properties().m_41487_(1), false, 3, 0, false));
    public static final RegistryObject<Item> LEAD_SHORT_SWORD = registerSword(ZeroingITEM, "lead_short_sword", () -> new BaseSwordItem(ModTiers.LEAD, 1,  3F, new Item.Properties().m_41487_(1), false, 3, 0, false));
    public static final RegistryObject<Item> SILVER_SHORT_SWORD = registerSword(ZeroingITEM, "silver_short_sword", () -> new BaseSwordItem(ModTiers.SILVER, 1,  3F, new Item.Properties().m_41487_(1), false, 3, 0, false));
    public static final RegistryObject<Item> TUNGSTEN_SHORT_SWORD = registerSword(ZeroingITEM, "tungsten_short_sword", () -> new BaseSwordItem(ModTiers.TUNGSTEN, 2,  3F, new Item.Properties().m_41487_(1), false, 3, 0, false));
    public static final RegistryObject<Item> GOLDEN_SHORT_SWORD = registerSword(ZeroingITEM, "golden_short_sword", () -> new BaseSwordItem(ModTiers.GOLD, 2,  3F, new Item.Properties().m_41487_(1), false, 3, 0, false));
    public static final RegistryObject<Item> PLATINUM_SHORT_SWORD = registerSword(ZeroingITEM, "platinum_short_sword", () -> new BaseSwordItem(ModTiers.PLATINUM, 3,  3F, new Item.Properties().m_41487_(1), false, 3, 0, false));

    /**
     * Takes the same constructor values as the copper short sword but also calls m_41503_(0). From
     * here on, every entry adds that call except the cactus sword and the broadswords.
     */
    public static final RegistryObject<Item> BREATHING_REED = registerSword(ZeroingITEM, "breathing_reed", () -> new BaseSwordItem(ModTiers.COPPER, 0,  3F, new Item.Properties().m_41487_(1).m_41503_(0), false, 3, 0, false));

    public static final RegistryObject<Item> GLADIUS = registerSword(ZeroingITEM, "gladius", () -> new BaseSwordItem(ModTiers.GOLD, 2, 3F, new Item.Properties().m_41487_(1).m_41503_(0), false, 3, 0, false));

    /**
     * Entries from the cactus sword through the platinum broadsword share 1.6F and a first boolean
     * of true, and skip m_41503_(0). Their int is 3, except platinum, which passes 4.
     */
    public static final RegistryObject<Item> CACTUS_SWORD = registerSword(ZeroingITEM, "cactus_sword", () -> new BaseSwordItem(ModTiers.CACTUS, 3,  1.6F, new Item.Properties().m_41487_(1), true, 3, 0, false));
    public static final RegistryObject<Item> COPPER_BROADSWORD = registerSword(ZeroingITEM, "copper_broadsword", () -> new BaseSwordItem(ModTiers.COPPER, 3,  1.6F, new Item.Properties().m_41487_(1), true, 3, 0, false));
    public static final RegistryObject<Item> TIN_BROADSWORD = registerSword(ZeroingITEM, "tin_broadsword", () -> new BaseSwordItem(ModTiers.TIN, 3,  1.6F, new Item.Properties().m_41487_(1), true, 3, 0, false));
    public static final RegistryObject<Item> LEAD_BROADSWORD = registerSword(ZeroingITEM, "lead_broadsword", () -> new BaseSwordItem(ModTiers.LEAD, 3,  1.6F, new Item.Properties().m_41487_(1), true, 3, 0, false));
    public static final RegistryObject<Item> SILVER_BROADSWORD = registerSword(ZeroingITEM, "silver_broadsword", () -> new BaseSwordItem(ModTiers.SILVER, 3,  1.6F, new Item.Properties().m_41487_(1), true, 3, 0, false));
    public static final RegistryObject<Item> TUNGSTEN_BROADSWORD = registerSword(ZeroingITEM, "tungsten_broadsword", () -> new BaseSwordItem(ModTiers.TUNGSTEN, 3,  1.6F, new Item.Properties().m_41487_(1), true, 3, 0, false));
    public static final RegistryObject<Item> GOLDEN_BROADSWORD = registerSword(ZeroingITEM, "golden_broadsword", () -> new BaseSwordItem(ModTiers.GOLD, 3,  1.6F, new Item.Properties().m_41487_(1), true, 3, 0, false));
    public static final RegistryObject<Item> PLATINUM_BROADSWORD = registerSword(ZeroingITEM, "platinum_broadsword", () -> new BaseSwordItem(ModTiers.PLATINUM, 4,  1.6F, new Item.Properties().m_41487_(1), true, 3, 0, false));

    /**
     * From here through the titanium sword, the double rises to 4.5 or 7 and the int after it is 3
     * rather than 0.
     */
    public static final RegistryObject<Item> MURAMASA = registerSword(ZeroingITEM, "muramasa", () -> new BaseSwordItem(ModTiers.PLATINUM, 11, 3F, new Item.Properties().m_41487_(1).m_41503_(0), true, 4.5, 3, false));
    public static final RegistryObject<Item> COBALT_SWORD = registerSword(ZeroingITEM, "cobalt_sword", () -> new BaseSwordItem(ModTiers.COBALT, 16, 2.4F, new Item.Properties().m_41487_(1).m_41503_(0), true, 7, 3, false));
    public static final RegistryObject<Item> PALLADIUM_SWORD = registerSword(ZeroingITEM, "palladium_sword", () -> new BaseSwordItem(ModTiers.PALLADIUM, 16, 2.6F, new Item.Properties().m_41487_(1).m_41503_(0), true, 7, 3, false));
    public static final RegistryObject<Item> MYTHRIL_SWORD = registerSword(ZeroingITEM, "mythril_sword", () -> new BaseSwordItem(ModTiers.MYTHRIL, 15, 2.6F, new Item.Properties().m_41487_(1).m_41503_(0), true, 7, 3, false));
    public static final RegistryObject<Item> ORICHALCUM_SWORD = registerSword(ZeroingITEM, "orichalcum_sword", () -> new BaseSwordItem(ModTiers.ORICHALCUM, 17, 2.4F, new Item.Properties().m_41487_(1).m_41503_(0), true, 7, 3, false));
    public static final RegistryObject<Item> ADAMANTITE_SWORD = registerSword(ZeroingITEM, "adamantite_sword", () -> new BaseSwordItem(ModTiers.ADAMANTITE, 13, 2.4F, new Item.Properties().m_41487_(1).m_41503_(0), true, 7, 3, false));
    public static final RegistryObject<Item> TITANIUM_SWORD = registerSword(ZeroingITEM, "titanium_sword", () -> new BaseSwordItem(ModTiers.TITANIUM, 11, 2.4F, new Item.Properties().m_41487_(1).m_41503_(0), true, 7, 3, false));

    /**
     * From here on, the tier is chosen per item rather than from the item name, and most of these
     * entries pass ModTiers.PLATINUM.
     */
    public static final RegistryObject<Item> CANDY_CANE_SWORD = registerSword(ZeroingITEM, "candy_cane_sword", () -> new BaseSwordItem(ModTiers.FOSSIL, 1, 1.8F, new Item.Properties().m_41487_(1).m_41503_(0), true, 3, 2, false));
    public static final RegistryObject<Item> FALCON_BLADE = registerSword(ZeroingITEM, "falcon_blade", () -> new BaseSwordItem(ModTiers.PLATINUM, 2, 1.8F, new Item.Properties().m_41487_(1).m_41503_(0), true, 3, 2, false));
    public static final RegistryObject<Item> MANDIBLE_BLADE = registerSword(ZeroingITEM, "mandible_blade", () -> new BaseSwordItem(ModTiers.PLATINUM, 2, 2.4F, new Item.Properties().m_41487_(1).m_41503_(0), true, 3, 3, false));
    public static final RegistryObject<Item> BONE_SWORD = registerSword(ZeroingITEM, "bone_sword", () -> new BaseSwordItem(ModTiers.PLATINUM, 3, 2.4F, new Item.Properties().m_41487_(1).m_41503_(0), true, 3, 3, false));
    public static final RegistryObject<Item> STYLISH_SCISSORS = registerSword(ZeroingITEM, "stylish_scissors", () -> new BaseSwordItem(ModTiers.PLATINUM, 1, 2.2F, new Item.Properties().m_41487_(1).m_41503_(0), true, 3, 3, false));
    public static final RegistryObject<Item> EXOTIC_SCIMITAR = registerSword(ZeroingITEM, "exotic_scimitar", () -> new BaseSwordItem(ModTiers.PLATINUM, 3, 2.3F, new Item.Properties().m_41487_(1).m_41503_(0), true, 3, 3, false));
    public static final RegistryObject<Item> KATANA = registerSword(ZeroingITEM, "katana", () -> new BaseSwordItem(ModTiers.PLATINUM, 2, 3.7F, new Item.Properties().m_41487_(1).m_41503_(0), true, 3, 3, false));
    /**
     * The only entry in this group with a first boolean of false. It also passes the largest float
     * in the file (7F) and the smallest double (1.6).
     */
    public static final RegistryObject<Item> TERRAGRIM = registerSword(ZeroingITEM, "terragrim", () -> new BaseSwordItem(ModTiers.PLATINUM, 3, 7F, new Item.Properties().m_41487_(1).m_41503_(0), false, 1.6, 3, false));
    /**
     * Passes the largest int (33) and the largest double (12) of any entry in the file.
     */
    public static final RegistryObject<Item> BREAKER_BLADE = registerSword(ZeroingITEM, "breaker_blade", () -> new BaseSwordItem(ModTiers.PLATINUM, 33, 1.0F, new Item.Properties().m_41487_(1).m_41503_(0), true, 12, 3, false));
    /**
     * This entry and the six after it, through bee_keeper, are the only ones that pass true as the
     * last constructor argument.
     */
    public static final RegistryObject<Item> PURPLE_CLUBBERFISH = registerSword(ZeroingITEM, "purple_clubberfish", () -> new BaseSwordItem(ModTiers.PLATINUM,11, 0.5F,new Item.Properties().m_41487_(1).m_41503_(0), true, 3, 3, true));
    public static final RegistryObject<Item> LIGHTS_BANE = registerSword(ZeroingITEM, "lights_bane", () -> new BaseSwordItem(ModTiers.DEMONITE,5, 3.0F,new Item.Properties().m_41487_(1).m_41503_(0), true, 3, 3, true));
    public static final RegistryObject<Item> BLOOD_BUTCHERER = registerSword(ZeroingITEM, "blood_butcherer", () -> new BaseSwordItem(ModTiers.CRIMTANE, 7, 1.3F,new Item.Properties().m_41487_(1).m_41503_(0), true, 3, 3, true));
    public static final RegistryObject<Item> VOLCANO = registerSword(ZeroingITEM, "volcano", () -> new BaseSwordItem(ModTiers.PLATINUM, 18, 1.2F,new Item.Properties().m_41487_(1).m_41503_(0), true, 7, 3, true));
    public static final RegistryObject<Item> BAT_BAT = registerSword(ZeroingITEM, "bat_bat", () -> new BaseSwordItem(ModTiers.PLATINUM, 17, 0.6F,new Item.Properties().m_41487_(1).m_41503_(0), true, 5, 3, true));
    public static final RegistryObject<Item> TENTACLE_MACE = registerSword(ZeroingITEM, "tentacle_mace", () -> new BaseSwordItem(ModTiers.PLATINUM, 12, 2.0F,new Item.Properties().m_41487_(1).m_41503_(0), true, 3, 3, true));
    public static final RegistryObject<Item> BEE_KEEPER = registerSword(ZeroingITEM, "bee_keeper", () -> new BaseSwordItem(ModTiers.PLATINUM, 16, 1.6F,new Item.Properties().m_41487_(1).m_41503_(0), true, 3, 3, true));

    /**
     * Both spears pass 1.0F, a first boolean of false, a double of 6 and a trailing 0, false.
     */
    public static final RegistryObject<Item> SPEAR = registerSword(ZeroingITEM, "spear", () -> new BaseSwordItem(ModTiers.GOLD, 1, 1.0F, new Item.Properties().m_41487_(1).m_41503_(0), false, 6, 0, false));
    public static final RegistryObject<Item> STORM_SPEAR = registerSword(ZeroingITEM, "storm_spear", () -> new BaseSwordItem(ModTiers.FOSSIL, 4, 1.0F, new Item.Properties().m_41487_(1).m_41503_(0), false, 6, 0, false));

    /**
     * The polearms from here through gungnir share a first boolean of false, a double of 9 and a
     * trailing 0, false. They differ in tier, the int, and a float of 1.0F or 1.6F.
     */
    public static final RegistryObject<Item> THE_ROTTED_FORK = registerSword(ZeroingITEM, "the_rotted_fork", () -> new BaseSwordItem(ModTiers.CRIMTANE, 2, 1.0F, new Item.Properties().m_41487_(1).m_41503_(0), false, 9, 0, false));
    public static final RegistryObject<Item> STREAMSTRIKE_HALBERD = registerSword(ZeroingITEM, "streamstrike_halberd", () -> new BaseSwordItem(ModTiers.PLATINUM, 5, 1.0F, new Item.Properties().m_41487_(1).m_41503_(0), false, 9, 0, false));
    public static final RegistryObject<Item> DARK_LANCE = registerSword(ZeroingITEM, "dark_lance", () -> new BaseSwordItem(ModTiers.DEMONITE, 12, 1.6F, new Item.Properties().m_41487_(1).m_41503_(0), false, 9, 0, false));
    public static final RegistryObject<Item> COBALT_NAGINATA = registerSword(ZeroingITEM, "cobalt_naginata", () -> new BaseSwordItem(ModTiers.COBALT, 14, 1.6F, new Item.Properties().m_41487_(1).m_41503_(0), false, 9, 0, false));
    public static final RegistryObject<Item> PALLADIUM_PIKE = registerSword(ZeroingITEM, "palladium_pike", () -> new BaseSwordItem(ModTiers.PALLADIUM, 10, 1.6F, new Item.Properties().m_41487_(1).m_41503_(0), false, 9, 0, false));
    public static final RegistryObject<Item> ORICHALCUM_HALBERD = registerSword(ZeroingITEM, "orichalcum_halberd", () -> new BaseSwordItem(ModTiers.ORICHALCUM, 7, 1.6F, new Item.Properties().m_41487_(1).m_41503_(0), false, 9, 0, false));
    public static final RegistryObject<Item> MYTHRIL_HALBERD = registerSword(ZeroingITEM, "mythril_halberd", () -> new BaseSwordItem(ModTiers.MYTHRIL, 9, 1.6F, new Item.Properties().m_41487_(1).m_41503_(0), false, 9, 0, false));
    public static final RegistryObject<Item> ADAMANTITE_GLAIVE = registerSword(ZeroingITEM, "adamantite_glaive", () -> new BaseSwordItem(ModTiers.ADAMANTITE, 2, 1.6F, new Item.Properties().m_41487_(1).m_41503_(0), false, 9, 0, false));
    public static final RegistryObject<Item> TITANIUM_TRIDENT = registerSword(ZeroingITEM, "titanium_trident", () -> new BaseSwordItem(ModTiers.TITANIUM, 0, 1.6F, new Item.Properties().m_41487_(1).m_41503_(0), false, 9, 0, false));
    public static final RegistryObject<Item> CHLOROPHYTE_PARTISAN = registerSword(ZeroingITEM, "chlorophyte_partisan", () -> new BaseSwordItem(ModTiers.COPPER, 24, 1.6F, new Item.Properties().m_41487_(1).m_41503_(0), false, 9, 0, false));
    /**
     * The only entry that uses ModTiers.HALLOWED. As the last declaration, it is also the last
     * handle appended to SwordItems.
     */
    public static final RegistryObject<Item> GUNGNIR = registerSword(ZeroingITEM, "gungnir", () -> new BaseSwordItem(ModTiers.HALLOWED, 4, 1.6F, new Item.Properties().m_41487_(1).m_41503_(0), false, 9, 0, false));


}
