// Stand-in for Compose's IntSize factory (the name app.ui.util.j_2 the restored code uses): d(width, height) packs the two ints.
package app.ui.util;

public class j_2 {
    public static long d(int width, int height) {
        return ((long) width << 32) | (height & 0xffffffffL);
    }
}
