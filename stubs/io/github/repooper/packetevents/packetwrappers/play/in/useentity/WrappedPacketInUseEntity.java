// Stand-in for packetevents' wrapper of a received use-entity packet.
package io.github.repooper.packetevents.packetwrappers.play.in.useentity;

import org.bukkit.entity.Entity;

public class WrappedPacketInUseEntity {

    public enum EntityUseAction {
        INTERACT, ATTACK, INTERACT_AT
    }

    private final Entity entity;
    private final EntityUseAction action;

    public WrappedPacketInUseEntity(Entity entity, EntityUseAction action) {
        this.entity = entity;
        this.action = action;
    }

    /**
     * The argument is ignored and the action given to the constructor is returned.
     */
    public EntityUseAction getAction(Object[] args) {
        return action;
    }

    public Entity getEntity(Object[] args) {
        return entity;
    }
}
