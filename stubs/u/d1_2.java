// Stand-in for the Compose class the UI files call u.d1_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package u;
@SuppressWarnings({"unchecked","rawtypes"})
public class d1_2 {
    public void d() {}
}
