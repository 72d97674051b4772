// Stand-in for Minecraft's LivingEntity (with Forge's events): attributes, health, effects, equipment, item use,
// hurt and the per-tick bookkeeping.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;

public abstract class LivingEntity extends Entity {
    private final AttributeMap attributes = new AttributeMap();
    private final Map<MobEffect, MobEffectInstance> activeEffects = new HashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Map<EquipmentSlot, ItemStack> lastEquipment = new EnumMap<>(EquipmentSlot.class);
    private float health;
    protected float lastHurt;
    private RandomSource random = RandomSource.create();
    protected ItemStack useItem = ItemStack.EMPTY;
    protected int useItemRemaining;
    private boolean usingItem;
    private InteractionHand usedHand = InteractionHand.MAIN_HAND;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        createAttributes(attributes);
        this.health = m_21233_();
    }

    // The attributes every living entity has, at their defaults; subclasses add theirs.
    protected void createAttributes(AttributeMap map) {
        for (Attribute a : new Attribute[] {Attributes.f_22276_, Attributes.f_22278_, Attributes.f_22279_,
                Attributes.f_22284_, Attributes.ARMOR_TOUGHNESS})
            map.add(a, a.getDefaultValue());
        if (ForgeMod.SWIM_SPEED.isPresent()) map.add(ForgeMod.SWIM_SPEED.get(), ForgeMod.SWIM_SPEED.get().getDefaultValue());
    }

    // Attributes.
    public AttributeMap m_21204_() {
        return attributes;
    }

    public AttributeInstance m_21051_(Attribute attribute) {
        return attributes.m_22146_(attribute);
    }

    public double getAttributeValue(Attribute attribute) {
        return attributes.getValue(attribute);
    }

    // Health.
    public float m_21223_() {
        return health;
    }

    public float m_21233_() {
        return (float) getAttributeValue(Attributes.f_22276_);
    }

    public void setHealth(float health) {
        this.health = Math.max(0.0F, Math.min(health, m_21233_()));
    }

    public void m_5634_(float amount) {
        if (amount > 0 && health > 0) setHealth(health + amount);
    }

    public boolean isDeadOrDying() {
        return health <= 0.0F;
    }

    public RandomSource m_217043_() {
        return random;
    }

    // Host/tests: replaces the entity's random source.
    public void setRandom(RandomSource random) {
        this.random = random;
    }

    // Hurt, in vanilla's order: within the cooldown (f_19802_ > 10) only a bigger hit lands, for the difference;
    // otherwise the hit is recorded and the cooldown set to 20 before LivingHurtEvent is posted.
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_9236_().f_46443_ || isDeadOrDying()) return false;
        if (source.m_269533_(DamageTypeTags.IS_FIRE) && m_21023_(MobEffects.f_19607_)) return false;
        if (f_19802_ > 10) {
            if (amount <= lastHurt) return false;
            actuallyHurt(source, amount - lastHurt);
            lastHurt = amount;
        } else {
            lastHurt = amount;
            f_19802_ = 20;
            actuallyHurt(source, amount);
        }
        return true;
    }

    // A cancelled LivingHurtEvent does nothing; otherwise health loses the event's amount.
    protected void actuallyHurt(DamageSource source, float amount) {
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event) || event.getAmount() <= 0) return;
        setHealth(health - event.getAmount());
    }

    // Effects.
    public boolean m_21023_(MobEffect effect) {
        return activeEffects.containsKey(effect);
    }

    public MobEffectInstance m_21124_(MobEffect effect) {
        return activeEffects.get(effect);
    }

    // The live map: writing into it changes the entity's effects (without their attribute modifiers).
    public Map<MobEffect, MobEffectInstance> m_21221_() {
        return activeEffects;
    }

    // A new effect is put in and its modifiers applied; an existing one is merged (MobEffectInstance.update) and
    // its modifiers re-applied at the resulting level.
    public boolean m_7292_(MobEffectInstance instance) {
        MobEffect effect = instance.m_19544_();
        MobEffectInstance old = activeEffects.get(effect);
        if (old == null) {
            activeEffects.put(effect, instance);
            if (!m_9236_().f_46443_) effect.m_6385_(this, attributes, instance.m_19564_());
            return true;
        }
        if (old.update(instance)) {
            if (!m_9236_().f_46443_) {
                effect.m_6386_(this, attributes, old.m_19564_());
                effect.m_6385_(this, attributes, old.m_19564_());
            }
            return true;
        }
        return false;
    }

    public boolean m_21195_(MobEffect effect) {
        MobEffectInstance removed = activeEffects.remove(effect);
        if (removed == null) return false;
        if (!m_9236_().f_46443_) effect.m_6386_(this, attributes, removed.m_19564_());
        return true;
    }

    // Each effect ticks; one that runs out posts MobEffectEvent.Expired (server), then is removed (if still the
    // same instance) with its modifiers.
    protected void tickEffects() {
        for (Map.Entry<MobEffect, MobEffectInstance> entry : new ArrayList<>(activeEffects.entrySet())) {
            MobEffectInstance instance = entry.getValue();
            if (activeEffects.get(entry.getKey()) != instance || instance.tick(this) || m_9236_().f_46443_) continue;
            if (MinecraftForge.EVENT_BUS.post(new MobEffectEvent.Expired(this, instance))) continue;
            if (activeEffects.get(entry.getKey()) == instance) {
                activeEffects.remove(entry.getKey());
                entry.getKey().m_6386_(this, attributes, instance.m_19564_());
            }
        }
    }

    // Equipment.
    public ItemStack m_6844_(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.EMPTY);
    }

    protected void putItemInSlot(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    // Vanilla m_8061_: sets the slot; here the change is noticed at once (modifiers swapped, event posted).
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        putItemInSlot(slot, stack);
        detectEquipmentUpdates();
    }

    // Server: for each slot whose stack differs from the last one seen, posts LivingEquipmentChangeEvent and swaps
    // the old stack's slot modifiers for the new one's.
    protected void detectEquipmentUpdates() {
        if (m_9236_().f_46443_) return;
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack from = lastEquipment.getOrDefault(slot, ItemStack.EMPTY);
            ItemStack to = m_6844_(slot);
            if (sameStack(from, to)) continue;
            lastEquipment.put(slot, to.copy());
            MinecraftForge.EVENT_BUS.post(new LivingEquipmentChangeEvent(this, slot, from, to));
            if (!from.m_41619_()) attributes.removeAttributeModifiers(from.getAttributeModifiers(slot));
            if (!to.m_41619_()) attributes.addTransientAttributeModifiers(to.getAttributeModifiers(slot));
        }
    }

    private static boolean sameStack(ItemStack a, ItemStack b) {
        if (a.m_41619_() || b.m_41619_()) return a.m_41619_() && b.m_41619_();
        return a.m_41720_() == b.m_41720_() && a.m_41613_() == b.m_41613_() && a.getDamageValue() == b.getDamageValue()
                && a.getEnchantments().equals(b.getEnchantments());
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    public ItemStack m_21205_() {
        return m_6844_(EquipmentSlot.MAINHAND);
    }

    public ItemStack m_21206_() {
        return m_6844_(EquipmentSlot.OFFHAND);
    }

    public void m_21190_(InteractionHand hand) {
    }

    // The ammo this entity would shoot from the weapon: none for a plain living entity.
    public ItemStack m_6298_(ItemStack weapon) {
        return ItemStack.EMPTY;
    }

    // Using an item (drinking, drawing a bow).
    public void m_6672_(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (stack.m_41619_() || usingItem) return;
        int duration = stack.m_41720_().m_8105_(stack);
        if (duration <= 0) return;
        useItem = stack;
        useItemRemaining = duration;
        usedHand = hand;
        usingItem = true;
    }

    public boolean isUsingItem() {
        return usingItem;
    }

    public int getUseItemRemainingTicks() {
        return usingItem ? useItemRemaining : 0;
    }

    public InteractionHand m_7655_() {
        return usedHand;
    }

    public void m_5810_() {
        useItem = ItemStack.EMPTY;
        useItemRemaining = 0;
        usingItem = false;
    }

    // Host: one tick of using: m_5929_, then at the end of the duration (server) m_5922_, whose result replaces
    // the held stack.
    public void tickUse() {
        if (!usingItem) return;
        ItemStack held = m_21120_(usedHand);
        if (held.m_41720_() != useItem.m_41720_()) {
            m_5810_();
            return;
        }
        useItem = held;
        useItem.m_41720_().m_5929_(m_9236_(), this, useItem, getUseItemRemainingTicks());
        if (--useItemRemaining == 0 && !m_9236_().f_46443_) completeUsingItem();
    }

    protected void completeUsingItem() {
        InteractionHand hand = usedHand;
        if (useItem != m_21120_(hand)) {
            releaseUse();
        } else if (!useItem.m_41619_() && usingItem) {
            ItemStack result = useItem.m_41720_().m_5922_(useItem, m_9236_(), this);
            if (result != useItem) setItemInHand(hand, result);
            m_5810_();
        }
    }

    // Host: letting go of the use key: m_5551_ with the ticks left.
    public void releaseUse() {
        if (!useItem.m_41619_()) useItem.m_41720_().m_5551_(useItem, m_9236_(), this, getUseItemRemainingTicks());
        m_5810_();
    }

    // One tick: LivingTickEvent first (cancel skips the rest), then fire, the hurt cooldown, equipment and effects.
    @Override
    public void tick() {
        if (isDeadOrDying()) return;
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this))) return;
        super.tick();
        if (f_19802_ > 0) f_19802_--;
        tickEffects();
        detectEquipmentUpdates();
        if (health > m_21233_()) setHealth(health);
    }
}
