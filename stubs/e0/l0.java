// Stand-in for the Compose class the UI files call e0.l0 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package e0;
@SuppressWarnings({"unchecked","rawtypes"})
public class l0 {
    /** the pending dead key (accent), or null. */
    public Integer a;
}
