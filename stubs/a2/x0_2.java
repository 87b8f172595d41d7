// Stand-in for the Compose class the UI files call a2.x0_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package a2;
@SuppressWarnings({"unchecked","rawtypes"})
public class x0_2 {
    public void a() {
    }
}
