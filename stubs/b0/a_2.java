// Stand-in for the Compose class the UI files call b0.a_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package b0;
@SuppressWarnings({"unchecked","rawtypes"})
public class a_2 {
    public Object O(Object coordinates, Object request) { return null; }
}
