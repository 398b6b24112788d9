// Stand-in for a packetevents listener of received packets.
package io.github.repooper.packetevents;

import org.bukkit.entity.Player;

public interface PacketListener {

    void onPacketPlayReceive(Player player, Object packet);
}
