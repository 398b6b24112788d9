/*
 * Wraps a Bukkit event for the checks. isBlockPlace tests its class, and the caller must cast
 * getEvent's result, as ExemptProcessor does once isBlockPlace is true.
 */
package me.frep.vulcan.spigot;

import org.bukkit.event.Event;
import org.bukkit.event.block.BlockPlaceEvent;

public class ProcessedEvent {

    private final Event event;

    public ProcessedEvent(Event event) {
        this.event = event;
    }

    public boolean isBlockPlace(Object[] args) {
        return event instanceof BlockPlaceEvent;
    }

    /**
     * Returns this wrapper itself, not the Bukkit event.
     */
    public ProcessedEvent getSource(Object[] args) {
        return this;
    }

    public Event getEvent(Object[] args) {
        return event;
    }
}
