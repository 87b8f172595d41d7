// Stand-in for the compiler's outlined data-class hash step (the name app.runtime.HashCombiner the restored code uses).
package app.runtime;

public final class HashCombiner {
    private HashCombiner() {
    }

    // (hash + Boolean.hashCode(flag)) * multiplier
    public static int addBoolean(boolean flag, int hash, int multiplier) {
        return (hash + Boolean.hashCode(flag)) * multiplier;
    }
}
