// Stand-in for the Compose class the UI files call androidx.compose.material3.a_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package androidx.compose.material3;
@SuppressWarnings({"unchecked","rawtypes"})
public class a_2 {
    /** Switch(checked, onCheckedChange, modifier, ?, colors): a switch node; a click hands onCheckedChange the other state. The fourth argument (false at the one call) is held only. */
    public static void a(boolean checked, Object onCheckedChange, Object modifier, boolean flag, Object colors, Object composer, int changed) {
        r0.o_2 c = (r0.o_2) composer;
        r0.UiNode n = c.beginNode("switch");
        d1.q_2.of(modifier).applyTo(n);
        n.checked = checked;
        n.onValueChange = onCheckedChange;
        c.endNodeGroup();
    }
}
