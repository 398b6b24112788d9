/*
 * Holds one player's state and routes input to it. Each received packet first updates the
 * position, rotation, tick and combat processors and is then handed to the hitbox check. Each
 * Bukkit event updates exemptions before the air-place check sees it. The checks read the
 * processors back through the getters, so the processors must be updated before a check runs.
 */
package me.frep.vulcan.spigot;

import io.github.repooper.packetevents.packetwrappers.play.in.flying.WrappedPacketInFlying;
import io.github.repooper.packetevents.packetwrappers.play.in.useentity.WrappedPacketInUseEntity;

import me.frep.vulcan.spigot.check.impl.combat.hitbox.HitboxB;
import me.frep.vulcan.spigot.check.impl.player.airplace.AirPlaceA;

import org.bukkit.entity.Player;

public class PlayerData {

    private final Player player;
    private final PositionProcessor positionProcessor = new PositionProcessor();
    private final RotationProcessor rotationProcessor = new RotationProcessor();
    /**
     * Shares the position processor above. Field initializers run in order, so this line must stay
     * after that field.
     */
    private final CombatProcessor combatProcessor = new CombatProcessor(positionProcessor);
    private final ExemptProcessor exemptProcessor;
    /**
     * The checks get this object while its field initializers are still running; exemptProcessor
     * is assigned only later, in the constructor body.
     */
    private final HitboxB hitboxB = new HitboxB(this);
    private final AirPlaceA airPlaceA = new AirPlaceA(this);
    private WrappedPacketInUseEntity useEntityWrapper;

    public PlayerData(Player player) {
        this.player = player;
        this.exemptProcessor = new ExemptProcessor(player);
    }

    public void handle(Packet packet) {
        if (packet.isFlying(new Object[0])) {
            WrappedPacketInFlying flying = (WrappedPacketInFlying) packet.getRaw();
            positionProcessor.handle(flying.getX(), flying.getZ());
            rotationProcessor.handle(flying.getYaw());
            // One tick per flying packet; these ticks are what the 20-tick placement window
            // counts.
            exemptProcessor.tick();
        } else if (packet.isUseEntity(new Object[0])) {
            useEntityWrapper = (WrappedPacketInUseEntity) packet.getRaw();
            // Uses the attacked entity's own location, not a position taken from that entity's
            // packets.
            combatProcessor.handle(useEntityWrapper.getEntity(new Object[0]).getLocation());
        }
        // Every packet reaches the hitbox check, flying or not, after the processors above have
        // been updated.
        hitboxB.handle(new Object[] { 0L, packet });
    }

    public void handle(ProcessedEvent event) {
        // Must run first, so that a cancelled placement stamps its tick before the air-place check
        // asks for exemptions.
        exemptProcessor.handle(event);
        airPlaceA.handle(new Object[] { 0L, event });
    }

    public Player getPlayer() {
        return player;
    }

    /**
     * Null until the first use-entity packet arrives.
     */
    public WrappedPacketInUseEntity getUseEntityWrapper(Object[] args) {
        return useEntityWrapper;
    }

    public PositionProcessor getPositionProcessor(Object[] args) {
        return positionProcessor;
    }

    public RotationProcessor getRotationProcessor(Object[] args) {
        return rotationProcessor;
    }

    public CombatProcessor getCombatProcessor(Object[] args) {
        return combatProcessor;
    }

    public ExemptProcessor getExemptProcessor(Object[] args) {
        return exemptProcessor;
    }
}
