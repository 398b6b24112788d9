/*
 * Plug-in entry point. onEnable publishes the instance and registers for Bukkit events and
 * received packets. A join creates the player's data, and later packets and block placements are
 * routed to that data. Players without data, such as those whose packets arrive before their join,
 * are skipped by the null checks.
 */
package me.frep.vulcan.spigot;

import io.github.repooper.packetevents.PacketEvents;
import io.github.repooper.packetevents.PacketListener;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class VulcanPlugin extends JavaPlugin implements Listener, PacketListener {

    /**
     * Set in onEnable. AbstractCheck.fail logs through it, so until onEnable has run this is null
     * and any fail throws.
     */
    public static VulcanPlugin INSTANCE;
    private final PlayerDataManager playerDataManager = new PlayerDataManager();

    @Override
    public void onEnable() {
        INSTANCE = this;
        Bukkit.getPluginManager().registerEvents(this, this);
        PacketEvents.get().registerListener(this);
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent event) {
        // A second join for the same Player key replaces the earlier data, resetting its
        // processors and checks.
        playerDataManager.add(new PlayerData(event.getPlayer()));
    }

    @EventHandler
    public void onBlockPlace(BlockPlaceEvent event) {
        PlayerData data = playerDataManager.getPlayerData(new Object[] { event.getPlayer() });
        if (data != null) data.handle(new ProcessedEvent(event));
    }

    @Override
    public void onPacketPlayReceive(Player player, Object packet) {
        PlayerData data = playerDataManager.getPlayerData(new Object[] { player });
        if (data != null) data.handle(new Packet(packet));
    }

    public PlayerDataManager getPlayerDataManager() {
        return playerDataManager;
    }
}
