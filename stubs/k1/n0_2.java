// Stand-in for Compose's ColorKt (the name k1.n0_2 the restored code uses): d and c make a Color from ARGB.
package k1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class n0_2 {
    public static m5.f_2 a_3 = null;

    public static long d(long argb) {
        return w_2.pack((int) argb);
    }

    public static long c(int argb) {
        return w_2.pack(argb);
    }

    /** toAndroidRect: the Compose rect (left a, top b, right c, bottom d) as an android.graphics.Rect. */
    public static android.graphics.Rect v(j1.d_2 p0) {
        return new android.graphics.Rect((int) p0.a, (int) p0.b, (int) p0.c, (int) p0.d);
    }
}
