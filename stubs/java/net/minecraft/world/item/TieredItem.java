// Stand-in for Minecraft's TieredItem: an item made of a tool tier, whose uses are its durability.
package net.minecraft.world.item;

public class TieredItem extends Item {
    public TieredItem(Tier tier, Properties properties) {
        super(properties.defaultDurability(tier.getUses()));
    }
}
