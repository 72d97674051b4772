// Stand-in for Minecraft's Tiers: the vanilla tool materials the mod names (uses and damage bonus).
package net.minecraft.world.item;

public enum Tiers implements Tier {
    IRON(250, 2.0F);

    private final int uses;
    private final float damage;

    Tiers(int uses, float damage) {
        this.uses = uses;
        this.damage = damage;
    }

    public int getUses() {
        return uses;
    }

    public float m_6631_() {
        return damage;
    }
}
