// Stand-in for the Compose class the UI files call y.a_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package y;
@SuppressWarnings({"unchecked","rawtypes"})
public class a_2 {
    public <T> T e() { return null; }
}
