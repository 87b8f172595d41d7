// Stand-in for the Compose class the UI files call i0.v_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package i0;
@SuppressWarnings({"unchecked","rawtypes"})
public class v_2 {
    /** The selection handle's semantics key. */
    public static final Object c = new Object();
}
