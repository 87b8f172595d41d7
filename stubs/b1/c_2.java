// Stand-in for the Compose class the UI files call b1.c_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package b1;
@SuppressWarnings({"unchecked","rawtypes"})
public class c_2 {
    public c_2() {}
    public c_2(Object p0, int p1) {}
}
