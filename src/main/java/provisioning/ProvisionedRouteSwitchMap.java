/*
 * Builds, once at class load, a table from enum ordinal to switch case number; lookups read
 * ordinalMap[ordinal].
 */
package provisioning;

import support.EnumUnboxingUtility;

/** Switch table over a ten-value enum. */
public abstract class ProvisionedRouteSwitchMap {
    public static final int[] ordinalMap;

    static {
        // The array is sized by the enum's value count, so every ordinal has a slot, and unlisted
        // ordinals keep Java's default 0.
        int[] ordinals = new int[EnumUnboxingUtility.values(10).length];
        try {
            // For example, ordinal 5 maps to case 3, while ordinal 1 reads 0, which no case here
            // uses.
            ordinals[2] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[0] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[5] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[6] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[7] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[8] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        ordinalMap = ordinals;
    }
}
