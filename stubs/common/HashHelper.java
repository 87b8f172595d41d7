// Stand-in for the compiler's outlined data-class hash step (the name common.HashHelper the restored code uses).
package common;

public final class HashHelper {
    private HashHelper() {
    }

    // (hash + Long.hashCode(value)) * multiplier
    public static int appendLongHash(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
