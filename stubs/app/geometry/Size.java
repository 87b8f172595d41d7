// Stand-in for Compose's Size (width and height float bits packed in one long, width high) under the name app.geometry.Size.
package app.geometry;

public final class Size {
    private Size() {
    }

    public static float width(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float height(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
