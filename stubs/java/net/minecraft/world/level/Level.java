// Stand-in for Minecraft's Level (with its LevelAccessor/LevelReader/EntityGetter/BlockGetter members): side, game
// time, entities, blocks and fluids by position, build permission, played sounds and damage sources.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;

public abstract class Level {
    public final boolean f_46443_;
    private long gameTime;
    private final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<PlayedSound> sounds = new ArrayList<>();
    private final DamageSources damageSources = new DamageSources();
    private final RegistryAccess registryAccess = new RegistryAccess();
    // Host: positions where players may not change blocks (spawn protection and the like).
    public final Set<BlockPos> protectedPositions = new HashSet<>();

    protected Level(boolean isClientSide) {
        this.f_46443_ = isClientSide;
    }

    public boolean m_5776_() {
        return f_46443_;
    }

    // Time.
    public long m_46467_() {
        return gameTime;
    }

    public void setGameTime(long gameTime) {
        this.gameTime = gameTime;
    }

    // Host: one world tick: the game time advances, then every entity ticks; removed and dead non-player
    // entities leave the level.
    public void tick() {
        gameTime++;
        for (Entity entity : new ArrayList<>(entities)) {
            if (!entity.isRemoved()) entity.tick();
        }
        entities.removeIf(e -> e.isRemoved() || e instanceof LivingEntity living && living.isDeadOrDying() && !(e instanceof Player));
    }

    // Entities.
    public boolean m_7967_(Entity entity) {
        if (!entities.contains(entity)) entities.add(entity);
        return true;
    }

    public List<Entity> getEntities() {
        return new ArrayList<>(entities);
    }

    // Entities (other than except) whose box meets the given one.
    public List<Entity> m_45933_(Entity except, AABB box) {
        List<Entity> found = new ArrayList<>();
        for (Entity entity : entities)
            if (entity != except && !entity.isRemoved() && entity.getBoundingBox().intersects(box)) found.add(entity);
        return found;
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity entity : m_45933_(null, box))
            if (type.isInstance(entity) && filter.test(type.cast(entity))) found.add(type.cast(entity));
        return found;
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
        return getEntitiesOfClass(type, box, e -> true);
    }

    // Blocks and fluids (air where nothing was set).
    public BlockState getBlockState(BlockPos pos) {
        BlockState state = blocks.get(pos);
        return state != null ? state : Blocks.AIR.m_49966_();
    }

    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        blocks.put(pos, state);
        return true;
    }

    public boolean m_46597_(BlockPos pos, BlockState state) {
        return setBlock(pos, state, 3);
    }

    public boolean removeBlock(BlockPos pos, boolean isMoving) {
        return setBlock(pos, Blocks.AIR.m_49966_(), 3);
    }

    public FluidState m_6425_(BlockPos pos) {
        return getBlockState(pos).getFluidState();
    }

    // A player may change the block unless its position is protected.
    public boolean m_7966_(Player player, BlockPos pos) {
        return !protectedPositions.contains(pos);
    }

    // Sounds are kept in order, for a run to read back.
    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new PlayedSound(except, x, y, z, sound, source, volume, pitch));
    }

    public List<PlayedSound> playedSounds() {
        return sounds;
    }

    // Game events (vibrations) have no listeners here.
    public void m_142346_(Entity entity, GameEvent event, BlockPos pos) {
    }

    public DamageSources m_269111_() {
        return damageSources;
    }

    public RegistryAccess m_9598_() {
        return registryAccess;
    }

    public record PlayedSound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source,
                              float volume, float pitch) {
    }
}
