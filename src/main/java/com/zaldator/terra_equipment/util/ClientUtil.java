package com.zaldator.terra_equipment.util;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;

public class ClientUtil {
    // The client's local player, or null when there is none (no client or no world joined).
    public static Player getClientSidePlayer() {
        Minecraft minecraft = Minecraft.m_91087_();
        return minecraft == null ? null : minecraft.f_91074_;
    }
}
