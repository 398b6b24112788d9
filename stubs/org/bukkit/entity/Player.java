// Stand-in for a Bukkit player.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;

public class Player extends Entity {

    private final String name;
    /**
     * Public fields take the place of Bukkit's setters, such as setGameMode.
     */
    public GameMode gameMode = GameMode.SURVIVAL;
    public Entity vehicle;
    public boolean dead;

    public Player(String name, Location location) {
        this.name = name;
        this.location = location;
    }

    public String getName() {
        return name;
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public boolean isInsideVehicle() {
        return vehicle != null;
    }

    public Entity getVehicle() {
        return vehicle;
    }

    public boolean isDead() {
        return dead;
    }
}
