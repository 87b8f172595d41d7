// Stand-in for the Compose class the UI files call q2.c_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package q2;
@SuppressWarnings({"unchecked","rawtypes"})
public class c_2 {
    public void a() {}
}
