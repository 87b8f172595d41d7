// Stand-in for the Compose class the UI files call r4.l_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package r4;
@SuppressWarnings({"unchecked","rawtypes"})
public class l_2 {
    public Object a() { return null; }
}
