// Stand-in for the Compose class the UI files call w1.u_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package w1;
@SuppressWarnings({"unchecked","rawtypes"})
public class u_2 {
    // Modifier.pointerInput(key, block): inert, the modifier is kept as it is
    public static d1.q_2 a(d1.q_2 modifier, Object key, Object block) { return modifier; }
}
