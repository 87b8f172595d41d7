// Stand-in for Compose material3 CircularProgressIndicator / LinearProgressIndicator (the name o0.i2_2 the restored code uses): records a progress node in the node tree.
package o0;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class i2_2 {
    public static <T> T a(Object p0, Object p1, Object p2, long p3, int p4, r0.o_2 p5, int p6, int p7) {
        p5.leaf("progress");
        return null;
    }

    public static <T> T b(y7.a_2 p0, java.lang.Object p1, long p2, long p3, int p4, float p5, Object p6, r0.o_2 p7, int p8) {
        p7.leaf("progress");
        return null;
    }
}
