// Stand-in for the Compose class the UI files call e9.g (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package e9;
@SuppressWarnings({"unchecked","rawtypes"})
public class g {
    public static Object d = null;
    public static <T> T C() { return null; }
    public static <T> T H(int p0, r0.o_2 p1) { return null; }
    public static <T> T I(int p0, java.lang.Object[] p1, r0.o_2 p2) { return null; }
    public static <T> T c(d1.q_2 p0, long p1, r0.o_2 p2, int p3) { return (T) p0; }
    public static <T> T m(java.util.ArrayList p0) { return null; }
    public static <T> T G(android.content.Context p0, Object p1, android.content.IntentFilter p2, java.lang.String p3, Object p4) { return null; }
    public static <T> T K(Object p0, java.lang.String p1) { return null; }
    // kotlin.comparisons.compareValues (nulls first)
    public static int r(Comparable a, Comparable b) { return kotlin.comparisons.ComparisonsKt.compareValues(a, b); }
}
