// Stand-in for Compose's IntSize/Offset boxed (the readable name metrics.Offset): packed, and equal on two packed values.
package metrics;

public final class Offset {
    public final long packed;

    public Offset(long packed) {
        this.packed = packed;
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }
}
