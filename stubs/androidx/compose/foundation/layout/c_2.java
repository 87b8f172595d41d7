// Stand-in for the Compose class the UI files call androidx.compose.foundation.layout.c_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package androidx.compose.foundation.layout;
@SuppressWarnings({"unchecked","rawtypes"})
public class c_2 {
    public static androidx.compose.foundation.layout.FillElement c;
    public static <T> T k(Object p0, Object p1) { return (T) d1.q_2.of(p0); }
    public static d1.q_2 d(Object p0, float p1) { return d1.q_2.of(p0); }
    public static <T> T o(d1.n_2 p0, Object p1) { return null; }
    /** width(dp) on a modifier already built: the node tree keeps no sizes. */
    public static <T> T o(d1.q_2 p0, Object p1) { return (T) d1.q_2.of(p0); }
    public static d1.q_2 f(Object p0, Object p1) { return d1.q_2.of(p0); }
    public static <T> T c(d1.n_2 p0) { return null; }
    public static <T> T e(d1.n_2 p0) { return null; }
    public static <T> T n(d1.q_2 p0, float p1, float p2, float p3, int p4) { return (T) p0; }
    public static <T> T p(Object p0, Object p1, Object p2, int p3) { return (T) d1.q_2.of(p0); }
    public static <T> T g(java.lang.Object p0, int p1, float p2) { return null; }
}
