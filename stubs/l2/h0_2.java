// Stand-in for the Compose class the UI files call l2.h0_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package l2;
@SuppressWarnings({"unchecked","rawtypes"})
public class h0_2 {
    public static <T> T a(java.lang.Object p0, java.lang.Object p1) { return null; }
}
