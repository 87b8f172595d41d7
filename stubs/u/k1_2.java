// Stand-in for the Compose class the UI files call u.k1_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package u;
@SuppressWarnings({"unchecked","rawtypes"})
public class k1_2 {
    /** ScrollState's value (app.auth.DispatchTask kind 9 reads it as a float). */
    public r0.x0_2 a = new r0.x0_2(0);
}
