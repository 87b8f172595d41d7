// Stand-in for the Compose class the UI files call z.t_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package z;
@SuppressWarnings({"unchecked","rawtypes"})
public class t_2 {
    public static <T> T a(r0.o_2 p0) { return null; }
}
