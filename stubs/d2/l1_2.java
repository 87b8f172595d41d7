// Stand-in for the Compose class the UI files call d2.l1_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package d2;
@SuppressWarnings({"unchecked","rawtypes"})
public class l1_2 {
    /** LocalLayoutDirection. */
    public static final r0.d2_2 l = new r0.d2_2();
}
