// Stand-in for the Compose class the UI files call j4.b_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package j4;
@SuppressWarnings({"unchecked","rawtypes"})
public class b_2 {
    public static <T> T a(r0.o_2 p0) { return null; }
}
