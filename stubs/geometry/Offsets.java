// Stand-in for Compose's Offset(x, y) from whole numbers (the readable name geometry.Offsets the restored code uses): the two floats' bits packed in a long.
package geometry;

public final class Offsets {
    private Offsets() {
    }

    public static long of(int x, int y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
