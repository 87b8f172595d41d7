// Stand-in for Compose's Color (the readable name k1.Color the restored code uses): the boxed colour, a k1.w_2 (packed long); withAlpha is copy(alpha), valuesEqual compares packed values.
package k1;

public class Color extends w_2 {
    public static long Transparent = 0L;

    public Color() {
        super(0L);
    }

    public Color(long value) {
        super(value);
    }

    /** The packed value of a colour given boxed (Color) or as a long; an unset colour is 0. */
    public static long packed(Object color) {
        return color instanceof Long ? (Long) color : color instanceof w_2 ? ((w_2) color).value : 0L;
    }

    public static long withAlpha(float alpha, Object color) {
        return w_2.b(alpha, packed(color));
    }

    public static boolean valuesEqual(Object a, long b) {
        return packed(a) == b;
    }
}
