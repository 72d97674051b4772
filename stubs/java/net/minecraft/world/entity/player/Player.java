// Stand-in for Minecraft's Player: inventory-backed equipment, creative flag and abilities, attack strength, ammo
// lookup, and the driver methods for what a player does (use, interact, attack, step on and break blocks).
package net.minecraft.world.entity.player;

import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ProjectileWeaponItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    private boolean creative;
    private float attackStrength = 1.0F;
    // Host: the block the player looks at (null: nothing in reach); Item.m_41435_ reads it.
    public BlockPos lookingAt;

    protected Player(Level level) {
        super(EntityType.PLAYER, level);
    }

    // Player attributes: the living ones, every attribute registered so far (other mods' player attributes
    // included) at its default, with the player's own base values.
    @Override
    protected void createAttributes(AttributeMap map) {
        super.createAttributes(map);
        for (Attribute attribute : BuiltInRegistries.ATTRIBUTE)
            if (!map.m_22171_(attribute)) map.add(attribute, attribute.getDefaultValue());
        map.add(Attributes.f_22281_, 1.0);
        map.add(Attributes.f_22279_, 0.1);
    }

    public Inventory m_150109_() {
        return inventory;
    }

    public Abilities m_150110_() {
        return abilities;
    }

    public boolean m_7500_() {
        return creative;
    }

    // Host: creative mode (instabuild and invulnerability) on or off.
    public void setCreative(boolean creative) {
        this.creative = creative;
        abilities.f_35937_ = creative;
        abilities.invulnerable = creative;
    }

    public float m_36403_(float partialTick) {
        return attackStrength;
    }

    // Host: the attack cooldown charge (0..1) m_36403_ reports.
    public void setAttackStrength(float attackStrength) {
        this.attackStrength = attackStrength;
    }

    // Equipment lives in the inventory: the selected slot is the main hand.
    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        return switch (slot) {
            case MAINHAND -> inventory.getSelected();
            case OFFHAND -> inventory.offhand.get(0);
            default -> inventory.armor.get(slot.getIndex());
        };
    }

    @Override
    protected void putItemInSlot(EquipmentSlot slot, ItemStack stack) {
        switch (slot) {
            case MAINHAND -> inventory.items.set(inventory.selected, stack);
            case OFFHAND -> inventory.offhand.set(0, stack);
            default -> inventory.armor.set(slot.getIndex(), stack);
        }
    }

    // A creative player is hurt by nothing here.
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (abilities.invulnerable) return false;
        return super.m_6469_(source, amount);
    }

    // Ammo for the weapon: a supported stack in a hand (off hand first), else the first one in the inventory,
    // else an arrow for a creative player.
    @Override
    public ItemStack m_6298_(ItemStack weapon) {
        if (!(weapon.m_41720_() instanceof ProjectileWeaponItem projectileWeapon)) return ItemStack.EMPTY;
        Predicate<ItemStack> held = projectileWeapon.getSupportedHeldProjectiles();
        if (held.test(m_21206_())) return m_21206_();
        if (held.test(m_21205_())) return m_21205_();
        Predicate<ItemStack> all = projectileWeapon.getAllSupportedProjectiles();
        for (int i = 0; i < inventory.getContainerSize(); i++) {
            ItemStack stack = inventory.getItem(i);
            if (all.test(stack)) return stack;
        }
        return abilities.f_35937_ ? new ItemStack(Items.f_42412_) : ItemStack.EMPTY;
    }

    // Vanilla drops the stack as an item entity; the stand-in has none, so it is just gone.
    public void drop(ItemStack stack, boolean includeThrowerName) {
    }

    // Host: right-click with the item in the hand (m_7203_); the returned stack replaces the held one.
    public InteractionResult useItem(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (stack.m_41619_()) return InteractionResult.PASS;
        InteractionResultHolder<ItemStack> result = stack.m_41720_().m_7203_(m_9236_(), this, hand);
        ItemStack after = result.getObject();
        if (after != stack || after.m_41619_()) setItemInHand(hand, after.m_41619_() ? ItemStack.EMPTY : after);
        return result.getResult();
    }

    // Host: right-click on an entity: PlayerInteractEvent.EntityInteractSpecific; a cancel stops the rest.
    public InteractionResult interactOn(Entity target, InteractionHand hand) {
        PlayerInteractEvent.EntityInteractSpecific event = new PlayerInteractEvent.EntityInteractSpecific(this, hand, target);
        if (MinecraftForge.EVENT_BUS.post(event)) return event.getCancellationResult();
        return InteractionResult.PASS;
    }

    // Host: a melee attack: the attack damage (scaled by attack strength) as a player attack; at full strength a
    // sword also sweeps living entities within a block of the target for 1 + sweep ratio × damage.
    public void attack(Entity target) {
        float strength = m_36403_(0.5F);
        float damage = (float) getAttributeValue(Attributes.f_22281_) * (0.2F + strength * strength * 0.8F);
        boolean sweep = strength > 0.9F && m_21205_().m_41720_() instanceof SwordItem;
        if (!target.m_6469_(m_9236_().m_269111_().playerAttack(this), damage) || !sweep) return;
        float sweepDamage = 1.0F + EnchantmentHelper.m_44821_(this) * damage;
        for (LivingEntity other : m_9236_().getEntitiesOfClass(LivingEntity.class, target.getBoundingBox().inflate(1.0, 0.25, 1.0))) {
            if (other != this && other != target && distanceToSqr(other) < 9.0)
                other.m_6469_(m_9236_().m_269111_().playerAttack(this), sweepDamage);
        }
    }

    // Host: the player walks onto the block at pos.
    public void stepOn(BlockPos pos) {
        BlockState state = m_9236_().getBlockState(pos);
        state.getBlock().m_141947_(m_9236_(), pos, state, this);
    }

    // Host: the player breaks the block at pos: it is removed, then (not in creative) the block's m_6240_ runs
    // with the main-hand tool.
    public void destroyBlock(BlockPos pos) {
        BlockState state = m_9236_().getBlockState(pos);
        if (state.isAir()) return;
        m_9236_().removeBlock(pos, false);
        if (m_7500_()) return;
        state.getBlock().m_6240_(m_9236_(), this, pos, state, null, m_21205_().copy());
    }
}
