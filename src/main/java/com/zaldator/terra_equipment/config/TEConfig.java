/*
 * Declares the mod's tunable numbers as one Forge config spec, with every entry a double held in a
 * public static DoubleValue handle and all of them inside a single "base" section. The static
 * block does all the work once, when the class is first loaded: it pushes the section, defines
 * each entry with a key, a default and an inclusive range, pops the section and only then builds
 * SPEC. Other code reads the numbers through these handles. The saved key order follows the define
 * calls, not the field declarations.
 */
package com.zaldator.terra_equipment.config;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Holds no instance state; every field is static and final, and each is assigned exactly once by
 * the static block below.
 */
public class TEConfig {
    // 创建一个ForgeConfigSpec构建器，用于构建配置文件
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    /**
     * Assigned last in the static block, so an entry defined after the build line would not be
     * part of this spec.
     */
    public static final ForgeConfigSpec SPEC;
    /**
     * Bow entries use the field name itself as the key, and each has range 0 to Integer.MAX_VALUE.
     */
    public static final ForgeConfigSpec.DoubleValue copper_bow;
    public static final ForgeConfigSpec.DoubleValue tin_bow;
    public static final ForgeConfigSpec.DoubleValue iron_bow;
    public static final ForgeConfigSpec.DoubleValue lead_bow;
    public static final ForgeConfigSpec.DoubleValue silver_bow;
    public static final ForgeConfigSpec.DoubleValue tungsten_bow;
    public static final ForgeConfigSpec.DoubleValue golden_bow;
    public static final ForgeConfigSpec.DoubleValue platinum_bow;
    public static final ForgeConfigSpec.DoubleValue fossil_bow;
    public static final ForgeConfigSpec.DoubleValue hunting_bow;
    public static final ForgeConfigSpec.DoubleValue demon_bow;
    public static final ForgeConfigSpec.DoubleValue tendon_bow;
    public static final ForgeConfigSpec.DoubleValue molten_fury;
    public static final ForgeConfigSpec.DoubleValue the_bees_knees;
    public static final ForgeConfigSpec.DoubleValue hellwing_bow;
    public static final ForgeConfigSpec.DoubleValue daedalus_storm_bow;
    public static final ForgeConfigSpec.DoubleValue developer_bow;
    /**
     * Repeater entries also use their field names as keys; their defaults run from 15 to 21, well
     * above the ordinary bows.
     */
    public static final ForgeConfigSpec.DoubleValue cobalt_repeater;
    public static final ForgeConfigSpec.DoubleValue palladium_repeater;
    public static final ForgeConfigSpec.DoubleValue mythril_repeater;
    public static final ForgeConfigSpec.DoubleValue orichalcum_repeater;
    public static final ForgeConfigSpec.DoubleValue adamantite_repeater;
    public static final ForgeConfigSpec.DoubleValue titanium_repeater;
    public static final ForgeConfigSpec.DoubleValue hallowed_repeater;
    public static final ForgeConfigSpec.DoubleValue chlorophyte_repeater;
    /**
     * These two and the two armor entries below are the only ones with a lower bound of 1 instead
     * of 0.
     */
    public static final ForgeConfigSpec.DoubleValue infinite_potion_number;
    public static final ForgeConfigSpec.DoubleValue infinite_heal_potion_number;
    public static final ForgeConfigSpec.DoubleValue titanium_armor_materials;
    public static final ForgeConfigSpec.DoubleValue orichalcum_armor_materials;
    //水晶
    //=====================================生命水晶=============
    
    public static final ForgeConfigSpec.DoubleValue life_crystal;
    //生命果
    public static final ForgeConfigSpec.DoubleValue life_fruit;
    //活力水晶
    public static final ForgeConfigSpec.DoubleValue vital_crystal;
    //神盾果
    public static final ForgeConfigSpec.DoubleValue aegis_apple;
    //仙馔密酒
    public static final ForgeConfigSpec.DoubleValue ambrosia;
    //银河珍珠
    public static final ForgeConfigSpec.DoubleValue galaxy_pearl;
    //工匠面包
    public static final ForgeConfigSpec.DoubleValue artisan_loaf;
    //==================================吃的次数==============
    public static final ForgeConfigSpec.DoubleValue life_crystal_number;
    //生命果
    public static final ForgeConfigSpec.DoubleValue life_fruit_number;
    //活力水晶
    public static final ForgeConfigSpec.DoubleValue vital_crystal_number;
    //神盾果
    public static final ForgeConfigSpec.DoubleValue aegis_apple_number;
    //仙馔密酒
    public static final ForgeConfigSpec.DoubleValue ambrosia_number;
    //银河珍珠
    public static final ForgeConfigSpec.DoubleValue galaxy_pearl_number;
    //工匠面包
    public static final ForgeConfigSpec.DoubleValue artisan_loaf_number;
    

    //魔力水晶
    //=====================================魔力系数========
    
    public static final ForgeConfigSpec.DoubleValue mana_crystal;
    //===================================魔力水晶次数=============
    public static final ForgeConfigSpec.DoubleValue mana_crystal_number;
    //奥术水晶
    public static final ForgeConfigSpec.DoubleValue arcane_crystal;
    //===================================奥术水晶的次数================
    public static final ForgeConfigSpec.DoubleValue arcane_crystal_number;

    /**
     * Key text asks what fraction of the original invulnerability time a target keeps after a
     * repeater projectile hits it; read as a multiplier, the default 0.5 turns 20 into 10.
     */
    public static final ForgeConfigSpec.DoubleValue repeater_time;
    // 静态初始化块
    static {
        // Every key defined until the matching pop sits under the "base" table; the push and pop
        // must stay paired, or later keys would nest under the wrong section.
        BUILDER.push("base");
        // Integer.MAX_VALUE widens to a double, so the upper bound is 2147483647.0; both bounds
        // are inclusive.
        repeater_time=BUILDER
            .defineInRange("连弩造成弹射物伤害时，目标无敌时间为原本的多少", 0.5D,0,Integer.MAX_VALUE);
        //奥术水晶
         
        arcane_crystal=BUILDER
             .defineInRange("奥术水晶提升数值", 0.2F, 0, Integer.MAX_VALUE);

        // The arcane crystal default just above is the float literal 0.2F, which widens to the
        // nearest double of that float, about 0.20000000298, rather than exactly 0.2; the same
        // widening applies to every other F default in this block.
        arcane_crystal_number=BUILDER
             .defineInRange("奥术水晶最大使用数量", 1D, 0, Integer.MAX_VALUE);
        //定义魔力水晶
        mana_crystal=BUILDER
             .defineInRange("魔力水晶提升数值", 20D, 0, Integer.MAX_VALUE);

        // Mana keys name the increase per use and the maximum number of uses; with defaults 20 and
        // 10, ten uses at 20 each would add 200.
        mana_crystal_number=BUILDER
              .defineInRange("魔力水晶最大使用数量", 10D, 0, Integer.MAX_VALUE);

         //生命水晶
         //=====================================生命水晶===========================================================================================
         
        life_crystal_number = BUILDER
            .defineInRange("生命水晶最大使用数量", 15D, 0, Integer.MAX_VALUE);
        //生命果
        life_fruit_number = BUILDER
            .defineInRange("生命果最大使用数量", 20D, 0, Integer.MAX_VALUE);
        //活力水晶
        vital_crystal_number = BUILDER
            .defineInRange("活力水晶最大使用数量", 1D, 0, Integer.MAX_VALUE);
        //神盾果
        aegis_apple_number = BUILDER
            .defineInRange("神盾果最大使用数量", 1D, 0, Integer.MAX_VALUE);
        //仙馔密酒
        ambrosia_number=BUILDER
            .defineInRange("仙馔密酒最大使用数量", 1D, 0, Integer.MAX_VALUE);
        //银河珍珠
        galaxy_pearl_number = BUILDER
            .defineInRange("银河珍珠最大使用数量", 1D, 0, Integer.MAX_VALUE);

        // Use counts are doubles like every other entry, so a fractional count such as 1.5 passes
        // the range check; defaults here are 15 for life crystal, 20 for life fruit and 1 for the
        // rest.
        artisan_loaf_number = BUILDER
            .defineInRange("工匠面包最大使用数量", 1D, 0, Integer.MAX_VALUE);


        //=====================================提升数值========================
        
        life_crystal=BUILDER
            .defineInRange("生命水晶提升数值", 4D, 0, Integer.MAX_VALUE);
        //生命果
        life_fruit=BUILDER
            .defineInRange("生命果提升数值", 1D, 0, Integer.MAX_VALUE);
        //活力水晶
        vital_crystal=BUILDER
            .defineInRange("活力水晶提升数值", 0.2F, 0, Integer.MAX_VALUE);
        //神盾果
        aegis_apple=BUILDER
            .defineInRange("神盾果提升数值", 4D, 0, Integer.MAX_VALUE);
        //仙馔密酒
        ambrosia=BUILDER
            .defineInRange("仙馔密酒提升数值", 0.2F, 0, Integer.MAX_VALUE);
        //银河珍珠
        galaxy_pearl=BUILDER
             .defineInRange("银河珍珠提升数值", 0.1F, 0, Integer.MAX_VALUE);
        //工匠
        artisan_loaf=BUILDER
             .defineInRange("工匠面包提升数值", 4D, 0, Integer.MAX_VALUE);

        // Bow defaults climb from 3 for copper and tin to 12 for daedalus_storm_bow, apart from
        // developer_bow.
        copper_bow = BUILDER
        .defineInRange("copper_bow", 3D, 0, Integer.MAX_VALUE);
        tin_bow = BUILDER
        .defineInRange("tin_bow", 3D, 0, Integer.MAX_VALUE);
        iron_bow = BUILDER
        .defineInRange("iron_bow", 3.5D, 0, Integer.MAX_VALUE);
        lead_bow = BUILDER
        .defineInRange("lead_bow", 3.5D, 0, Integer.MAX_VALUE);
        silver_bow = BUILDER
        .defineInRange("silver_bow", 4D, 0, Integer.MAX_VALUE);
        tungsten_bow = BUILDER
        .defineInRange("tungsten_bow", 4D, 0, Integer.MAX_VALUE);
        golden_bow = BUILDER
        .defineInRange("golden_bow", 4.5D, 0, Integer.MAX_VALUE);
        platinum_bow = BUILDER
        .defineInRange("platinum_bow", 4.5D, 0, Integer.MAX_VALUE);
        fossil_bow = BUILDER
        .defineInRange("fossil_bow", 4.6F, 0, Integer.MAX_VALUE);
        hunting_bow = BUILDER
        .defineInRange("hunting_bow", 3.5D, 0, Integer.MAX_VALUE);
        demon_bow = BUILDER
        .defineInRange("demon_bow", 4.9F, 0, Integer.MAX_VALUE);
        tendon_bow = BUILDER
        .defineInRange("tendon_bow", 5.2F, 0, Integer.MAX_VALUE);
        molten_fury = BUILDER
        .defineInRange("molten_fury", 5.8F, 0, Integer.MAX_VALUE);
        the_bees_knees = BUILDER
        .defineInRange("the_bees_knees", 6.7F, 0, Integer.MAX_VALUE);
        hellwing_bow = BUILDER
        .defineInRange("hellwing_bow", 7.5D, 0, Integer.MAX_VALUE);
        daedalus_storm_bow = BUILDER
        .defineInRange("daedalus_storm_bow", 12D, 0, Integer.MAX_VALUE);
        // 9999 is far above the other bow defaults but still inside the allowed range.
        developer_bow = BUILDER
        .defineInRange("developer_bow", 9999D, 0, Integer.MAX_VALUE);
        //连弩在这里
        cobalt_repeater = BUILDER
        .defineInRange("cobalt_repeater", 15D, 0, Integer.MAX_VALUE);
        palladium_repeater = BUILDER
        .defineInRange("palladium_repeater", 16D, 0, Integer.MAX_VALUE);
        mythril_repeater = BUILDER
        .defineInRange("mythril_repeater", 17D, 0, Integer.MAX_VALUE);
        orichalcum_repeater = BUILDER
        .defineInRange("orichalcum_repeater", 18D, 0, Integer.MAX_VALUE);
        adamantite_repeater = BUILDER
        .defineInRange("adamantite_repeater", 19D, 0, Integer.MAX_VALUE);
        titanium_repeater = BUILDER
        .defineInRange("titanium_repeater", 20D, 0, Integer.MAX_VALUE);
        // Defined before hallowed_repeater although declared after it, so it comes first in the
        // saved section; its default of 15 equals cobalt's.
        chlorophyte_repeater = BUILDER
        .defineInRange("chlorophyte_repeater", 15D, 0, Integer.MAX_VALUE);
        hallowed_repeater = BUILDER
        .defineInRange("hallowed_repeater", 21D, 0, Integer.MAX_VALUE);
        // With a lower bound of 1, a value of 0 fails the range check for this entry and the next
        // one; defaults are 18 for orichalcum and 25 for titanium.
        orichalcum_armor_materials = BUILDER
        .defineInRange("orichalcum_armor_materials", 18D, 1,Integer.MAX_VALUE);
        titanium_armor_materials = BUILDER
        .defineInRange("titanium_armor_materials", 25D, 1, Integer.MAX_VALUE);
        // Both potion entries default to 64 and also reject values below 1.
        infinite_potion_number=BUILDER
        .defineInRange("infinite_potion_number", 64D, 1, Integer.MAX_VALUE);
        infinite_heal_potion_number=BUILDER
        .defineInRange("infinite_heal_potion_number", 64D, 1, Integer.MAX_VALUE);
        // Closes the "base" section opened by the push; it has to run before build so no section
        // is left open.
        BUILDER.pop();
        // Builds the spec from every entry defined above in this block.
        SPEC = BUILDER.build();
    }
}
