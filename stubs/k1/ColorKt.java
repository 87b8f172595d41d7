// Stand-in for Compose's ColorKt (the readable name k1.ColorKt the restored code uses): Color(argb), compositeOver and RectangleShape.
package k1;

public class ColorKt {
    public static Object RectangleShape = null;

    public static long Color(long argb) {
        return n0_2.d(argb);
    }

    /** compositeOver: the foreground drawn over the background (the stand-in keeps the foreground). */
    public static long compositeOver(Object foreground, long background) {
        return k1.Color.packed(foreground);
    }
}
