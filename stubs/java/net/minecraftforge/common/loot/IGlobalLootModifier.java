// Stand-in for Forge's IGlobalLootModifier: only the type of the loot modifier serializer registry.
package net.minecraftforge.common.loot;

public interface IGlobalLootModifier {
}
