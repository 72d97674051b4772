// Stand-in for Minecraft's Item (with Forge's additions): stack size, durability and the default use, tooltip,
// enchanting and attribute-modifier behaviour the mod's items override or call through super.
package net.minecraft.world.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.extensions.IForgeItem;

/**
 * Keeps the stack limit and durability taken from Properties, and gives the default behaviour that
 * subclasses override.
 */
public class Item implements ItemLike, IForgeItem {
    protected static final UUID f_41374_ = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
    protected static final UUID f_41375_ = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");

    private final int maxStackSize;
    private final int maxDamage;
    private Object renderProperties;

    public Item(Properties properties) {
        this.maxStackSize = properties.maxStackSize;
        this.maxDamage = properties.maxDamage;
    }

    @Override
    public Item asItem() {
        return this;
    }

    public int getMaxStackSize() {
        return maxStackSize;
    }

    public int getMaxDamage() {
        return maxDamage;
    }

    public boolean canBeDepleted() {
        return maxDamage > 0;
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // This always passes. Minecraft's default use starts eating an edible item, but this stub
        // has no food at all. The same goes for finishing use, use duration and animation below,
        // which always take the non-edible path.
        return InteractionResultHolder.m_19098_(player.m_21120_(hand));
    }

    public void m_5929_(Level level, LivingEntity entity, ItemStack stack, int remainingUseDuration) {
    }

    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        return stack;
    }

    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
    }

    public int m_8105_(ItemStack stack) {
        return 0;
    }

    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.NONE;
    }

    public boolean m_5812_(ItemStack stack) {
        return stack.isEnchanted();
    }

    public boolean m_8120_(ItemStack stack) {
        return getMaxStackSize() == 1 && canBeDepleted();
    }

    public ItemStack m_7968_() {
        return new ItemStack(this);
    }

    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
    }

    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        return ImmutableMultimap.of();
    }

    // Forge: hands the item's client extensions (armour model and the like) to the consumer; none by default.
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
    }

    // Forge: the client extensions, made once per item on first use.
    public Object getRenderPropertiesInternal() {
        if (renderProperties == null) {
            initializeClient(extensions -> renderProperties = extensions);
            if (renderProperties == null) renderProperties = IClientItemExtensions.DEFAULT;
        }
        return renderProperties;
    }

    // What the player looks at: the block at the host-set Player.lookingAt (hit on its top face), or a miss when
    // that is null. The fluid mode says which fluids stop the ray; a block without collision (air, liquid) does not.
    protected static BlockHitResult m_41435_(Level level, Player player, ClipContext.Fluid fluidMode) {
        BlockPos pos = player.lookingAt;
        if (pos == null) return BlockHitResult.miss(player.position(), Direction.UP, player.m_20183_());
        BlockState state = level.getBlockState(pos);
        FluidState fluid = state.getFluidState();
        boolean fluidHit = switch (fluidMode) {
            case ANY -> !fluid.isEmpty();
            case SOURCE_ONLY -> fluid.isSource();
            case WATER -> fluid.m_205070_(FluidTags.f_13131_);
            case NONE -> false;
        };
        boolean blockHit = !state.isAir() && fluid.isEmpty();
        if (!fluidHit && !blockHit) return BlockHitResult.miss(player.position(), Direction.UP, pos);
        return new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false);
    }

    @Override
    public String toString() {
        // Minecraft's Item.toString gives only the path of the registry key, with no "Item[...]"
        // wrapper and no namespace.
        return "Item[" + BuiltInRegistries.f_257033_.m_7981_(this) + "]";
    }

    public static class Properties {
        int maxStackSize = 64;
        int maxDamage;

        public Properties m_41487_(int size) {
            if (maxDamage > 0) throw new RuntimeException("Unable to have damage AND stack.");
            this.maxStackSize = size;
            return this;
        }

        public Properties m_41503_(int durability) {
            this.maxDamage = durability;
            this.maxStackSize = 1;
            return this;
        }

        public Properties defaultDurability(int durability) {
            return maxDamage == 0 ? m_41503_(durability) : this;
        }

        // Items do not burn on the host.
        public Properties m_41486_() {
            return this;
        }
    }
}
