// Stand-in for Minecraft's Tier: the stats a tool material gives its tools (here its uses and damage bonus).
package net.minecraft.world.item;

public interface Tier {
    int getUses();

    float m_6631_();
}
