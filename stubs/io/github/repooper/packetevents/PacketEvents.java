// Stand-in for the packetevents library: hands received packets to its listeners.
package io.github.repooper.packetevents;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public final class PacketEvents {

    private static final PacketEvents instance = new PacketEvents();
    private final List<PacketListener> listeners = new ArrayList<>();

    public static PacketEvents get() {
        return instance;
    }

    public void registerListener(PacketListener listener) {
        listeners.add(listener);
    }

    public void receive(Player player, Object packet) {
        // Calls listeners in registration order, without the library's priorities or cancelling.
        for (PacketListener listener : listeners) {
            listener.onPacketPlayReceive(player, packet);
        }
    }
}
