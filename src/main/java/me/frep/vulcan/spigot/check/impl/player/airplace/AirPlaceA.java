/*
 * Flags a block placement whose block was placed against its own position and whose six neighbours
 * are all air. handle takes a long key and a ProcessedEvent, and derives further keys from the
 * long key by XOR for the calls it makes. It returns early for events that are not placements,
 * cancelled events, exempt players and a series of material categories. It then tests the
 * neighbours and reports a failure with a debug string. The static initializer builds that
 * string's prefix and a shared cache array.
 */
package me.frep.vulcan.spigot.check.impl.player.airplace;

import me.frep.vulcan.spigot.BlockUtil;
import me.frep.vulcan.spigot.ExemptType;
import me.frep.vulcan.spigot.PlayerData;
import me.frep.vulcan.spigot.ProcessedEvent;
import me.frep.vulcan.spigot.check.AbstractCheck;
import me.frep.vulcan.spigot.check.api.CheckInfo;

import org.bukkit.event.block.BlockPlaceEvent;

/**
 * Built with one PlayerData; its only fields of its own are the static cache and prefix.
 */
@CheckInfo(name = "Air Place", type = 'A', complexType = "Invalid", description = "Invalid block placement.")
public class AirPlaceA extends AbstractCheck {

    public AirPlaceA(PlayerData playerData) {

        super(playerData);
    }

    /**
     * args must hold a Long at index 0 and a ProcessedEvent at index 1; other types throw
     * ClassCastException, and a null key throws NullPointerException on unboxing.
     */
    @Override
    public void handle(Object[] args) {
        long key = (Long) args[0];
        ProcessedEvent processedEvent = (ProcessedEvent) args[1];

        // keys handed on to the called methods
        long placeKey = key ^ 0x57cdff749c7eL;
        long exemptKey = key ^ 0x1da0aa72d5f8L;
        long materialKey = key ^ 0x4a64a6082a86L;
        long attachKey = key ^ 0x68c1b30ebd78L;
        long failKey = key ^ 0x776b4a2f304fL;

        // Returning here keeps the BlockPlaceEvent cast below from throwing on other event kinds.
        if (!processedEvent.isBlockPlace(new Object[]{placeKey})) {
            return;
        }
        BlockPlaceEvent event = (BlockPlaceEvent) processedEvent.getSource(new Object[0]).getEvent(new Object[0]);

        // Spectators and cancelled placements are exempt; the exemption is computed before the
        // cancelled test, and either one alone ends the check.
        boolean exempt = isExempt(new Object[]{exemptKey, new ExemptType[]{ExemptType.SPECTATOR, ExemptType.CANCELLED_PLACE}});
        if (event.isCancelled()) {
            return;
        }
        if (exempt) {
            return;
        }
        // Any of these eight material tests matching ends the check, so only placed types outside
        // every category reach the position tests.
        if (BlockUtil.isExemptMaterial(event.getBlock().getType())) {
            return;
        }
        if (BlockUtil.isIgnoredMaterial(new Object[]{materialKey, event.getBlock().getType()})) {
            return;
        }
        if (BlockUtil.isReplaceable(new Object[]{event.getBlock().getType()})) {
            return;
        }
        if (BlockUtil.isAttachable(new Object[]{event.getBlock().getType(), attachKey})) {
            return;
        }
        if (BlockUtil.isNonSolid(new Object[]{event.getBlock().getType()})) {
            return;
        }
        if (BlockUtil.isFloatingAllowed(new Object[]{event.getBlock().getType()})) {
            return;
        }
        if (BlockUtil.isSpecialPlacement(new Object[]{event.getBlock().getType()})) {
            return;
        }
        if (BlockUtil.isSupportless(new Object[]{event.getBlock().getType()})) {
            return;
        }
        // only placements against the placed block's own position are checked
        if (event.getBlockAgainst().getX() != event.getBlock().getX()) {
            return;
        }
        if (event.getBlockAgainst().getY() != event.getBlock().getY()) {
            return;
        }
        if (event.getBlockAgainst().getZ() != event.getBlock().getZ()) {
            return;
        }
        // every neighbouring block has to be air
        if (!BlockUtil.isAir(event.getBlock().getLocation().add(0.0, 1.0, 0.0).getBlock().getType())) {
            return;
        }
        if (!BlockUtil.isAir(event.getBlock().getLocation().add(0.0, -1.0, 0.0).getBlock().getType())) {
            return;
        }
        if (!BlockUtil.isAir(event.getBlock().getLocation().add(1.0, 0.0, 0.0).getBlock().getType())) {
            return;
        }
        if (!BlockUtil.isAir(event.getBlock().getLocation().add(-1.0, 0.0, 0.0).getBlock().getType())) {
            return;
        }
        if (!BlockUtil.isAir(event.getBlock().getLocation().add(0.0, 0.0, 1.0).getBlock().getType())) {
            return;
        }
        // The test is inverted for the last neighbour, so fail runs only when all six neighbours
        // are air.
        if (BlockUtil.isAir(event.getBlock().getLocation().add(0.0, 0.0, -1.0).getBlock().getType())) {
            // The debug text is the prefix followed by the placed material's name.
            String debug = prefix + event.getBlock().getType();
            fail(new Object[]{debug, failKey});
        }
    }

    /**
     * Shared by all instances; the static block sets it to three ints when null, and this class
     * never reads its contents.
     */
    private static int[] cache;
    private static final String prefix;

    /**
     * Replaces the array for every instance, since the field is static.
     */
    public static void setCache(int[] a) {
        cache = a;
    }

    public static int[] getCache() {
        return cache;
    }

    static {
        if (getCache() == null) setCache(new int[3]);
        // Each character is XORed with 61 combined with a mask chosen by its index modulo 7;
        // decodeNext alternates with the length test, so each index is decoded once and the loop
        // ends when index reaches length.
        char[] chars = "".toCharArray();
        int length = chars.length;
        int index = 0;
        // a string of one character is decoded once before the length is checked
        boolean decodeNext = length == 1;
        while (true) {
            if (decodeNext) {
                int mask;
                switch (index % 7) {
                    case 0: {

                        mask = 50;
                        break;
                    }
                    case 1: {

                        mask = 7;
                        break;
                    }
                    case 2: {

                        mask = 99;
                        break;
                    }
                    case 3: {

                        mask = 42;
                        break;
                    }
                    case 4: {

                        mask = 55;
                        break;
                    }
                    case 5: {

                        mask = 112;
                        break;
                    }
                    default: {

                        mask = 81;
                        break;
                    }
                }
                chars[index] = (char) (chars[index] ^ (61 ^ mask));
                index++;
                decodeNext = false;
                continue;
            }
            if (length <= index) {
                break;
            }
            decodeNext = true;
        }
        // intern returns the pooled instance, which equal strings elsewhere share.
        prefix = new String(chars).intern();
    }

}
