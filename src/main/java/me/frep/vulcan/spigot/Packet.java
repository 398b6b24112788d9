/*
 * Wraps one received packet object. isFlying and isUseEntity test its class, and both are false
 * for any other packet, which PlayerData then passes only to the hitbox check.
 */
package me.frep.vulcan.spigot;

import io.github.repooper.packetevents.packetwrappers.play.in.flying.WrappedPacketInFlying;
import io.github.repooper.packetevents.packetwrappers.play.in.useentity.WrappedPacketInUseEntity;

public class Packet {

    private final Object raw;

    public Packet(Object raw) {
        this.raw = raw;
    }

    public Object getRaw() {
        return raw;
    }

    public boolean isUseEntity(Object[] args) {
        return raw instanceof WrappedPacketInUseEntity;
    }

    public boolean isFlying(Object[] args) {
        return raw instanceof WrappedPacketInFlying;
    }
}
