// Stand-in for the Compose class the UI files call s.i_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package s;
@SuppressWarnings({"unchecked","rawtypes"})
public class i_2 {
    public static <T> T a(long p0, java.lang.Object p1, java.lang.String p2, r0.o_2 p3, int p4, int p5) { return null; }
}
