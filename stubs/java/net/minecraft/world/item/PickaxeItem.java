// Stand-in for Minecraft's PickaxeItem: a digger tool (pickaxe) with the vanilla main-hand attack modifiers.
package net.minecraft.world.item;

public class PickaxeItem extends DiggerItem {
    public PickaxeItem(Tier tier, int attackDamageModifier, float attackSpeedModifier, Properties properties) {
        super((float) attackDamageModifier, attackSpeedModifier, tier, properties);
    }
}
