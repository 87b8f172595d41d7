// Stand-in for the compiler's outlined data-class hash step (the name util.Hashing the restored code uses).
package util;

public final class Hashing {
    private Hashing() {
    }

    // (hash + Integer.hashCode(value)) * multiplier
    public static int mix(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
