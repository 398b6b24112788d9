// Stand-in for the server's part in the README's example.
package example;

import io.github.repooper.packetevents.PacketEvents;
import io.github.repooper.packetevents.packetwrappers.play.in.flying.WrappedPacketInFlying;
import io.github.repooper.packetevents.packetwrappers.play.in.useentity.WrappedPacketInUseEntity;

import me.frep.vulcan.spigot.VulcanPlugin;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerJoinEvent;

public class ExampleServer {

    public static void main(String[] args) {
        VulcanPlugin plugin = new VulcanPlugin();
        // onEnable is called by hand here, where a Bukkit server would call it on loading the
        // plug-in.
        plugin.onEnable();
        World world = new World();
        Player attacker = new Player("Attacker", new Location(world, 0, 64, 0));
        Player target = new Player("Target", new Location(world, 0, 64, 3));
        // Join events go straight to the plug-in's handler rather than through Bukkit's event
        // dispatch.
        plugin.onJoin(new PlayerJoinEvent(attacker));
        plugin.onJoin(new PlayerJoinEvent(target));
        PacketEvents.get().receive(target, new WrappedPacketInFlying(0, 3, 0));
        for (int i = 0; i < 5; i++) {
            PacketEvents.get().receive(attacker, new WrappedPacketInUseEntity(target, WrappedPacketInUseEntity.EntityUseAction.ATTACK));
            PacketEvents.get().receive(attacker, new WrappedPacketInFlying(0, 0, 180));
        }
        plugin.onBlockPlace(new BlockPlaceEvent(attacker, world.setType(5, 70, 5, Material.STONE), world.getBlockAt(5, 70, 5), false));
    }
}
