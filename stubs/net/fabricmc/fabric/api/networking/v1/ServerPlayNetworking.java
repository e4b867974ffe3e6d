// Stand-in for ServerPlayNetworking.
package net.fabricmc.fabric.api.networking.v1;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

public final class ServerPlayNetworking {
    /**
     * Only stores the buffer in the player's sentPackets, replacing any earlier one on that
     * channel, unlike Fabric, which sends it to the client.
     */
    public static void send(class_3222 player, class_2960 channelName, class_2540 buf) { player.sentPackets.put(channelName, buf); }
}
