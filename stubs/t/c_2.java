// Stand-in for the Compose class the UI files call t.c_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package t;
@SuppressWarnings({"unchecked","rawtypes"})
public class c_2 {
    public static <T> T j(java.lang.String p0, r0.o_2 p1, int p2) { return null; }
    public static <T> T l(int p0, int p1, Object p2) { return null; }
}
