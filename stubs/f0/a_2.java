// Stand-in for the Compose class the UI files call f0.a_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package f0;
@SuppressWarnings({"unchecked","rawtypes"})
public class a_2 {
    public a_2(Object node, Object completion) {}
    public a_2(Object a, Object b, Object c, Object completion) {}
}
