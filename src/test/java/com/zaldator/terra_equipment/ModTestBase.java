package com.zaldator.terra_equipment;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

/**
 * The mod loaded once by the stand-in loader, as Forge loads it; a fresh server level with a player for each test.
 */
public abstract class ModTestBase {
    protected ServerLevel level;
    protected ServerPlayer player;

    @BeforeAll
    static void loadMod() {
        StandInLoader.load();
    }

    @BeforeEach
    void newWorld() {
        level = new ServerLevel();
        player = spawn(new ServerPlayer(level), 0);
    }

    protected <T extends LivingEntity> T spawn(T entity, double x) {
        entity.setPos(x, 0, 0);
        level.m_7967_(entity);
        return entity;
    }

    // A zombie at x with the given max health, at full health.
    protected Zombie zombie(double x, double health) {
        Zombie zombie = spawn(new Zombie(level), x);
        zombie.m_21051_(Attributes.f_22276_).setBaseValue(health);
        zombie.setHealth((float) health);
        return zombie;
    }

    // Health the entity is missing.
    protected static float lost(LivingEntity entity) {
        return entity.m_21233_() - entity.m_21223_();
    }

    @SafeVarargs
    protected static void wear(LivingEntity entity, RegistryObject<Item>... pieces) {
        for (RegistryObject<Item> piece : pieces)
            entity.setItemSlot(((ArmorItem) piece.get()).getEquipmentSlot(), new ItemStack(piece.get()));
    }

    protected void tick(int ticks) {
        for (int i = 0; i < ticks; i++) level.tick();
    }
}
