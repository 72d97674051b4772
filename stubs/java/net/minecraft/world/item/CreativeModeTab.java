// Stand-in for Minecraft's CreativeModeTab: a titled tab with an icon, whose items come from its display generator.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

/**
 * A tab keeps its title and the supplier for its icon, and takes its item list from its generator.
 */
public class CreativeModeTab {
    private final Component displayName;
    private final Supplier<ItemStack> iconGenerator;
    private final DisplayItemsGenerator displayItemsGenerator;
    private ItemStack iconItemStack;

    private CreativeModeTab(Builder builder) {
        this.displayName = builder.displayName;
        this.iconGenerator = builder.iconGenerator;
        this.displayItemsGenerator = builder.displayItemsGenerator;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Component getDisplayName() {
        return displayName;
    }

    // The icon stack, made from the builder's supplier on first request.
    public ItemStack m_40787_() {
        if (iconItemStack == null) iconItemStack = iconGenerator.get();
        return iconItemStack;
    }

    // Host: what the creative inventory lists for this tab (the generator run afresh).
    public List<ItemStack> getDisplayItems() {
        List<ItemStack> items = new ArrayList<>();
        // Every stack goes into the list, whatever its visibility, with no check on duplicates or
        // stack size. Minecraft instead keeps search-tab-only stacks out of the tab's list, and it
        // throws when a stack is added twice or has a count other than 1.
        displayItemsGenerator.m_257865_(new ItemDisplayParameters(true), (stack, visibility) -> items.add(stack));
        return items;
    }

    public record ItemDisplayParameters(boolean hasPermissions) {
    }

    public enum TabVisibility {
        PARENT_AND_SEARCH_TABS, PARENT_TAB_ONLY, SEARCH_TAB_ONLY
    }

    @FunctionalInterface
    public interface DisplayItemsGenerator {
        void m_257865_(ItemDisplayParameters parameters, Output output);
    }

    @FunctionalInterface
    public interface Output {
        void accept(ItemStack stack, TabVisibility visibility);

        default void m_246326_(ItemLike item) {
            accept(new ItemStack(item), TabVisibility.PARENT_AND_SEARCH_TABS);
        }
    }

    public static class Builder {
        private Component displayName = Component.empty();
        private Supplier<ItemStack> iconGenerator = () -> ItemStack.EMPTY;
        private DisplayItemsGenerator displayItemsGenerator = (parameters, output) -> {
        };

        public Builder m_257941_(Component title) {
            this.displayName = title;
            return this;
        }

        public Builder m_257737_(Supplier<ItemStack> icon) {
            this.iconGenerator = icon;
            return this;
        }

        public Builder m_257501_(DisplayItemsGenerator generator) {
            this.displayItemsGenerator = generator;
            return this;
        }

        public CreativeModeTab m_257652_() {
            return new CreativeModeTab(this);
        }
    }
}
