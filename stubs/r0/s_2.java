// Stand-in for the Compose class the UI files call r0.s_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package r0;
@SuppressWarnings({"unchecked","rawtypes"})
public class s_2 {
    /** Hands on a value (the stand-in's receiver keeps nothing). */
    public void v(Object value) {
    }
}
