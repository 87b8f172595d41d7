// Stand-in for the Compose class the UI files call g0.a_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package g0;
@SuppressWarnings({"unchecked","rawtypes"})
public class a_2 {
    public static Object f;
}
