// Stand-in for the Compose class the UI files call g0.c_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package g0;
@SuppressWarnings({"unchecked","rawtypes"})
public class c_2 {
    public Object i() { return null; }
}
