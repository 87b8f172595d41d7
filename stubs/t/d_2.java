// Stand-in for the Compose class the UI files call t.d_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package t;
@SuppressWarnings({"unchecked","rawtypes"})
public class d_2 {
    public static <T> T a(float p0, java.lang.Object p1, r0.o_2 p2, int p3, int p4) { return null; }
}
