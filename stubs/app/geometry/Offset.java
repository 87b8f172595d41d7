// Stand-in for Compose's Offset (x and y float bits packed in one long, x high) under the name app.geometry.Offset.
package app.geometry;

public final class Offset {
    private Offset() {
    }

    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
