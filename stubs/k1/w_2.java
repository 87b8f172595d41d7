// Stand-in for the Compose class the UI files call k1.w_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package k1;
@SuppressWarnings({"unchecked","rawtypes"})
public class w_2 {
    public static long a;
    public static long b;
    public static Object c = null;
    public static long f;
    public static Object g = null;
    public static int h;
    public w_2() {}
    public w_2(long p0) {}
    public static <T> T c(Object p0, long p1) { return null; }
    public static <T> T i(long p0) { return null; }
    public static <T> T b(float p0, Object p1) { return null; }
}
