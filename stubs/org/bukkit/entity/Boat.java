// Stand-in for a Bukkit boat.
package org.bukkit.entity;

public class Boat extends Entity {
}
