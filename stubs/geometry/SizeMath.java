// Stand-in for Compose's Size getters (the made-up name geometry.SizeMath the restored code uses): a Size packs width and height floats in one long.
package geometry;

public final class SizeMath {
    private SizeMath() {
    }

    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float height(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
