// Stand-in for the Compose class the UI files call b6.c_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package b6;
@SuppressWarnings({"unchecked","rawtypes"})
public class c_2 {
    public c_2(Object a, Object b, Object c, Object d, Object completion, int kind, boolean flag) {}
}
