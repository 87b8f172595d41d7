// Stand-in for the Compose class the UI files call o0.n_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package o0;
@SuppressWarnings({"unchecked","rawtypes"})
public class n_2 {
    /** DropdownMenuItem(text, onClick, modifier, ...): a menu item showing text; a click runs onClick (the rest only styles it). */
    public static <T> T b(z0.a_2 p0, y7.a_2 p1, Object p2, boolean p3, Object p4, Object p5, r0.o_2 p6, int p7) {
        r0.Nodes.button("button", p1, p2, true, p0, p6);
        return null;
    }
}
