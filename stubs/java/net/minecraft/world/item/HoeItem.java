// Stand-in for Minecraft's HoeItem: a digger tool (hoe) with the vanilla main-hand attack modifiers.
package net.minecraft.world.item;

public class HoeItem extends DiggerItem {
    public HoeItem(Tier tier, int attackDamageModifier, float attackSpeedModifier, Properties properties) {
        super((float) attackDamageModifier, attackSpeedModifier, tier, properties);
    }
}
