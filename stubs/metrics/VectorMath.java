// Stand-in for Compose's IntOffset.plus (the readable name metrics.VectorMath.add): adds two packed int pairs.
package metrics;

public final class VectorMath {
    private VectorMath() {
    }

    public static long add(long first, long second) {
        int x = (int) (first >> 32) + (int) (second >> 32);
        int y = (int) first + (int) second;
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}
