// Stand-in for the Compose class the UI files call c2.g0_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package c2;
@SuppressWarnings({"unchecked","rawtypes"})
public class g0_2 {
    /** The alignment lines' owner node. */
    public Object a;
    private final java.util.Map<a2.l_2, Integer> positions = new java.util.HashMap<>();

    /** Records line at position for coordinator. */
    public static void a(g0_2 owner, a2.l_2 line, int position, c2.a_2.Coordinator coordinator) {
        owner.positions.put(line, position);
    }

    /** The lines coordinator provides. */
    public java.util.Map<a2.l_2, Integer> b(c2.a_2.Coordinator coordinator) {
        return java.util.Collections.emptyMap();
    }

    /** The position of line in coordinator. */
    public int c(c2.a_2.Coordinator coordinator, a2.l_2 line) {
        Integer position = positions.get(line);
        return position == null ? 0 : position;
    }
}
