// Stand-in for the Compose class the UI files call a6.l1_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package a6;
@SuppressWarnings({"unchecked","rawtypes"})
public class l1_2 {
    public l1_2(int kind, Object captured) {}
}
