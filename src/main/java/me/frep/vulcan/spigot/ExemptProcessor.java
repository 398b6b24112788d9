/*
 * Decides whether a player is exempt from a check, using live player state and a tick count that
 * advances once per flying packet. A cancelled block placement stamps the current tick, and the
 * placement exemption then holds for 20 ticks.
 */
package me.frep.vulcan.spigot;

import java.util.Arrays;

import org.bukkit.GameMode;
import org.bukkit.entity.Boat;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockPlaceEvent;

public class ExemptProcessor {

    private final Player player;
    private int ticks;
    /**
     * Starting at -20 makes the gap at tick 0 equal to 0 - (-20) = 20, which is not under 20, so
     * no placement exemption applies before a real cancel.
     */
    private int cancelledPlaceTick = -20;

    public ExemptProcessor(Player player) {
        this.player = player;
    }

    public void tick() {
        ticks++;
    }

    public void handle(ProcessedEvent event) {
        if (event.isBlockPlace(new Object[0]) && ((BlockPlaceEvent) event.getEvent(new Object[0])).isCancelled()) cancelledPlaceTick = ticks;
    }

    /**
     * True if any type in the ExemptType[] at args[1] applies; an empty array gives false.
     */
    public boolean isExempt(Object[] args) {
        return Arrays.stream((ExemptType[]) args[1]).anyMatch(this::isExempt);
    }

    private boolean isExempt(ExemptType type) {
        switch (type) {
            case VEHICLE:
                return player.isInsideVehicle();
            case BOAT:
                return player.getVehicle() instanceof Boat;
            case CREATIVE:
                return player.getGameMode() == GameMode.CREATIVE;
            case SPECTATOR:
                return player.getGameMode() == GameMode.SPECTATOR;
            case DEAD:
                return player.isDead();
            default:
                // CANCELLED_PLACE ends up here: a cancel at tick 10 exempts through tick 29 (gap
                // 19) but not at tick 30 (gap 20).
                return ticks - cancelledPlaceTick < 20;
        }
    }
}
