// Stand-in for Bukkit's block place event.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class BlockPlaceEvent extends Event {

    private final Player player;
    private final Block block;
    private final Block blockAgainst;
    /**
     * Fixed here; Bukkit's event can change it through setCancelled.
     */
    private final boolean cancelled;

    public BlockPlaceEvent(Player player, Block block, Block blockAgainst, boolean cancelled) {
        this.player = player;
        this.block = block;
        this.blockAgainst = blockAgainst;
        this.cancelled = cancelled;
    }

    public Player getPlayer() {
        return player;
    }

    public Block getBlock() {
        return block;
    }

    public Block getBlockAgainst() {
        return blockAgainst;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
