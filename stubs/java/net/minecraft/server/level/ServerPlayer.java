// Stand-in for Minecraft's ServerPlayer: a player on the logical server, with respawning.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends Player {
    public ServerPlayer(ServerLevel level) {
        super(level);
    }

    // Host: death respawn (wasDeath) or return from the End: a new player with the same id and game mode takes
    // this one's place; only a non-death return keeps inventory and health. PlayerEvent.Clone is posted.
    public ServerPlayer respawn(boolean wasDeath) {
        discard();
        ServerPlayer newPlayer = new ServerPlayer((ServerLevel) m_9236_());
        newPlayer.uuid = uuid;
        newPlayer.setCreative(m_7500_());
        newPlayer.setPos(m_20185_(), m_20186_(), m_20189_());
        if (!wasDeath) {
            for (int i = 0; i < m_150109_().getContainerSize(); i++) newPlayer.m_150109_().setItem(i, m_150109_().getItem(i));
            newPlayer.setHealth(m_21223_());
        }
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(newPlayer, this, wasDeath));
        m_9236_().m_7967_(newPlayer);
        return newPlayer;
    }
}
