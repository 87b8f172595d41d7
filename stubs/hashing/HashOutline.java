// Stand-in for the compiler's outlined Boolean.hashCode step (the name hashing.HashOutline the restored code uses).
package hashing;

public final class HashOutline {
    private HashOutline() {}

    // (hash + Boolean.hashCode(value)) * multiplier
    public static int mixBoolean(boolean value, int hash, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
