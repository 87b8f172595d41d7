// Stand-in for the Compose class the UI files call w1.y_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package w1;
@SuppressWarnings({"unchecked","rawtypes"})
public class y_2 {
    public Object C0(Object block) { return null; }
    public void s(Object node) {}
}
