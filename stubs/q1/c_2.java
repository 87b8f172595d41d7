// Stand-in for the Compose class the UI files call q1.c_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package q1;
@SuppressWarnings({"unchecked","rawtypes"})
public class c_2 {
    /** The listener called after each event. */
    public kotlin.jvm.functions.Function1<Object, Object> i;

    /** Handles an event. */
    public void g(c0_2 event) {
    }
}
