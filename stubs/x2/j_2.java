// Stand-in for the Compose class the UI files call x2.j_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package x2;
@SuppressWarnings({"unchecked","rawtypes"})
public class j_2 {
    /** The packed value. */
    public long a;
}
