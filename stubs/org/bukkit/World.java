// Stand-in for a Bukkit world: blocks by position, air where none was set.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;

public class World {

    private final Map<String, Material> blocks = new HashMap<>();

    public Block setType(int x, int y, int z, Material type) {
        blocks.put(x + " " + y + " " + z, type);
        return getBlockAt(x, y, z);
    }

    public Block getBlockAt(int x, int y, int z) {
        return new Block(this, x, y, z, blocks.getOrDefault(x + " " + y + " " + z, Material.AIR));
    }
}
