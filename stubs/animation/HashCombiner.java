// Stand-in for the compiler's outlined data-class hash step (the name animation.HashCombiner the restored code uses).
package animation;

public final class HashCombiner {
    private HashCombiner() {
    }

    // (hash + Integer.hashCode(value)) * multiplier
    public static int combine(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
