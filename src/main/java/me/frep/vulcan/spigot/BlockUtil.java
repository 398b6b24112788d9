/*
 * Classifies Bukkit materials by substring tests on their enum names, so one rule covers every
 * material whose name contains the given text. The single-argument methods take a Material
 * directly. The Object[] methods cast one element of the array, which must be a Material at the
 * index that method reads.
 */
package me.frep.vulcan.spigot;

import java.util.Arrays;

import org.bukkit.Material;

public final class BlockUtil {

    public static boolean isAir(Material material) {
        return matches(material, "AIR");
    }

    public static boolean isExemptMaterial(Material material) {
        return matches(material, "SCAFFOLDING");
    }

    /**
     * Reads index 1; every other array method here reads index 0.
     */
    public static boolean isIgnoredMaterial(Object[] args) {
        return matches((Material) args[1], "FIRE", "PORTAL");
    }

    public static boolean isAttachable(Object[] args) {
        return matches((Material) args[0], "TORCH", "LADDER", "SIGN", "BUTTON", "VINE");
    }

    public static boolean isReplaceable(Object[] args) {
        return matches((Material) args[0], "WATER", "LAVA", "TALL_GRASS");
    }

    public static boolean isNonSolid(Object[] args) {
        return matches((Material) args[0], "CARPET", "PLATE", "RAIL");
    }

    public static boolean isFloatingAllowed(Object[] args) {
        return matches((Material) args[0], "LILY");
    }

    public static boolean isSpecialPlacement(Object[] args) {
        return matches((Material) args[0], "BED", "DOOR", "SLAB");
    }

    public static boolean isSupportless(Object[] args) {
        return matches((Material) args[0], "BARRIER");
    }

    /**
     * True when the name contains any of the parts, so OAK_SIGN and WALL_SIGN both match "SIGN".
     * With no parts the stream is empty and the result is false, and a null material throws on
     * name().
     */
    private static boolean matches(Material material, String... parts) {
        return Arrays.stream(parts).anyMatch(material.name()::contains);
    }
}
