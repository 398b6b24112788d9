/*
 * Maps each joined player to their data, with args[0] as the lookup key. add replaces any earlier
 * entry for the same key, and getPlayerData returns null for a player never added.
 */
package me.frep.vulcan.spigot;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

public class PlayerDataManager {

    private final Map<Player, PlayerData> playerData = new HashMap<>();

    public PlayerData getPlayerData(Object[] args) {
        return playerData.get(args[0]);
    }

    public void add(PlayerData data) {
        playerData.put(data.getPlayer(), data);
    }
}
