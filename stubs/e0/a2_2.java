// Stand-in for the Compose class the UI files call e0.a2_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package e0;
@SuppressWarnings({"unchecked","rawtypes"})
public class a2_2 {
    public boolean e;
}
