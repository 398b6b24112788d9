/*
 * Drives the plugin through the stub server: packets go in through PacketEvents, Bukkit events
 * through the handler methods, and alerts are caught from the plugin's logger. The plugin is
 * static and enabled once because PacketEvents is a process-wide singleton, and enabling again
 * would register a second listener. Each helper clears the alert list, acts, and returns how many
 * alerts resulted.
 */
package me.frep.vulcan.spigot;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import io.github.repooper.packetevents.PacketEvents;
import io.github.repooper.packetevents.packetwrappers.play.in.flying.WrappedPacketInFlying;
import io.github.repooper.packetevents.packetwrappers.play.in.useentity.WrappedPacketInUseEntity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Boat;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.junit.Test;

public class VulcanPluginTest {

    private static final VulcanPlugin plugin = new VulcanPlugin();
    private static final List<String> alerts = new ArrayList<>();
    private final World world = new World();

    static {
        plugin.onEnable();
        // ArrayList.add always returns true, so the filter always returns false: every message is
        // recorded and none is printed.
        plugin.getLogger().setFilter(record -> !alerts.add(record.getMessage()));
    }

    /**
     * Sends one flying packet so the new player's tracked position matches the z of its location.
     */
    private Player join(double z) {
        Player player = new Player("Player", new Location(world, 0, 64, z));
        plugin.onJoin(new PlayerJoinEvent(player));
        flying(player, z, 0);
        return player;
    }

    private void flying(Player player, double z, float yaw) {
        PacketEvents.get().receive(player, new WrappedPacketInFlying(0, z, yaw));
    }

    /**
     * Sends six attack packets, each followed by a flying packet with the given yaw. Each attack
     * is therefore seen with the yaw of the flying packet before it, and the first attack of a
     * call still sees the previous yaw.
     */
    private int attacks(Player attacker, Player target, float yaw) {
        alerts.clear();
        for (int i = 0; i < 6; i++) {
            PacketEvents.get().receive(attacker, new WrappedPacketInUseEntity(target, WrappedPacketInUseEntity.EntityUseAction.ATTACK));
            flying(attacker, 0, yaw);
        }
        return alerts.size();
    }

    private int place(Player player, boolean cancelled) {
        alerts.clear();
        // The block against is read after setType has stored STONE at the same spot, so it is
        // STONE, not air.
        plugin.onBlockPlace(new BlockPlaceEvent(player, world.setType(0, 70, 0, Material.STONE), world.getBlockAt(0, 70, 0), cancelled));
        return alerts.size();
    }

    @Test
    public void hitboxFlagsAttacksWhileLookingAway() {
        Player attacker = join(0);
        Player target = join(3);
        assertEquals(0, attacks(attacker, target, 0));
        // The same players and check state carry over from the first call; 3 of the 6 attacks
        // alert.
        assertEquals(3, attacks(attacker, target, 180));
    }

    @Test
    public void airPlaceFlagsBlocksPlacedAgainstNothing() {
        Player player = join(0);
        assertEquals(1, place(player, false));
        assertEquals("Player failed Air Place (Type A) STONE x1", alerts.get(0));
        // Only this neighbour at (1, 70, 0) changes between the two placements, and that change
        // alone removes the alert.
        world.setType(1, 70, 0, Material.STONE);
        assertEquals(0, place(player, false));
    }

    @Test
    public void exemptionsHoldWhileTheyApply() {
        Player attacker = join(0);
        Player target = join(3);
        // The vehicle is set on the target, not on the attacker.
        target.vehicle = new Boat();
        assertEquals(0, attacks(attacker, target, 180));
        target.vehicle = null;
        attacker.gameMode = GameMode.CREATIVE;
        assertEquals(0, attacks(attacker, target, 180));

        attacker.gameMode = GameMode.SPECTATOR;
        assertEquals(0, place(attacker, false));
        attacker.gameMode = GameMode.SURVIVAL;
        // The cancelled placement stamps the cancel tick and raises no alert itself.
        assertEquals(0, place(attacker, true));
        // After 19 flying packets the gap is 19 ticks, still under 20, so the next placement is
        // exempt.
        for (int i = 0; i < 19; i++) {
            flying(attacker, 0, 0);
        }
        assertEquals(0, place(attacker, false));
        // The 20th tick makes the gap 20 and ends the exemption, so this placement alerts.
        flying(attacker, 0, 0);
        assertEquals(1, place(attacker, false));
        attacker.dead = true;
        assertEquals(0, attacks(attacker, target, 180));
    }
}
