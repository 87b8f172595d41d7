// Stand-in for Compose's IntOffset factory (the name app.core.p_2 the restored code uses): a(x, y) packs the two ints.
package app.core;

public class p_2 {
    public static long a(int x, int y) {
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}
