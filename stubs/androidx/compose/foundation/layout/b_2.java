// Stand-in for the Compose class the UI files call androidx.compose.foundation.layout.b_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package androidx.compose.foundation.layout;
@SuppressWarnings({"unchecked","rawtypes"})
public class b_2 {
    public static <T> T m(Object p0, Object p1, float p2, Object p3, float p4, int p5) { return (T) d1.q_2.of(p0); }
    public static <T> T j(Object p0, Object p1, Object p2) { return (T) d1.q_2.of(p0); }
    public static d1.q_2 l(d1.q_2 p0, float p1, Object p2, float p3, Object p4) { return p0; }
    public static d1.q_2 h(Object p0, y.n0_2 p1) { return d1.q_2.of(p0); }
    /** PaddingValues(bottom) with defaults (the other sides 0). */
    public static y.n0_2 c(int defaults, float bottom) { return new metrics.PaddingValues(0f, 0f, 0f, bottom); }
    public static d1.q_2 g(Object p0, float p1, float p2, int p3) { return d1.q_2.of(p0); }
    public static d1.q_2 k(java.lang.Object p0, Object p1, Object p2, int p3) { return d1.q_2.of(p0); }
    public static <T> T i(java.lang.Object p0, Object p1) { return null; }
    /** padding(horizontal, vertical). */
    public static d1.q_2 f(Object p0, float p1, float p2) { return d1.q_2.of(p0); }
}
