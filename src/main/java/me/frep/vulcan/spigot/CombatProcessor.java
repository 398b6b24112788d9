/*
 * Keeps the horizontal distance between the player's last reported position and the location of
 * the entity they last used, recomputed once per use-entity packet.
 */
package me.frep.vulcan.spigot;

import org.bukkit.Location;

public class CombatProcessor {

    private final PositionProcessor positionProcessor;
    private double distance;

    public CombatProcessor(PositionProcessor positionProcessor) {
        this.positionProcessor = positionProcessor;
    }

    public void handle(Location target) {
        // Only x and z count, so height is ignored: an attacker at (0, 0) and a target at z = 3
        // give hypot(0, 3) = 3.0. The attacker's side is whatever the last flying packet set.
        distance = Math.hypot(target.getX() - positionProcessor.getX(new Object[0]), target.getZ() - positionProcessor.getZ(new Object[0]));
    }

    public double getDistance(Object[] args) {
        return distance;
    }
}
