// Stand-in for Compose material3 buttons and AlertDialog (merged: TextButton f, Button b, OutlinedButton e, IconButton d, AlertDialog a) (the name o0.k2_2 the restored code uses): records buttons and dialogs in the node tree.
package o0;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class k2_2 {
    /** TextButton(onClick, modifier, enabled, shape, colors, ..., content). */
    public static <T> T f(y7.a_2 p0, Object p1, boolean p2, Object p3, Object p4, Object p5, z0.a_2 p6, r0.o_2 p7, int p8, int p9) {
        r0.Nodes.button("button", p0, p1, (p9 & 4) != 0 || p2, p6, p7);
        return null;
    }

    /** Button(onClick, modifier, enabled, ..., content). */
    public static <T> T b(y7.a_2 p0, d1.q_2 p1, boolean p2, Object p3, Object p4, Object p5, Object p6, Object p7, z0.a_2 p8, r0.o_2 p9, int p10, int p11) {
        r0.Nodes.button("button", p0, p1, (p11 & 4) != 0 || p2, p8, p9);
        return null;
    }

    /** OutlinedButton(onClick, modifier, enabled, ..., content). */
    public static <T> T e(y7.a_2 p0, Object p1, boolean p2, Object p3, Object p4, Object p5, Object p6, Object p7, r0.o_2 p8, int p9, int p10) {
        Object content = p7 instanceof z0.a_2 ? p7 : p6 instanceof z0.a_2 ? p6 : p5 instanceof z0.a_2 ? p5 : p4 instanceof z0.a_2 ? p4 : p3;
        r0.Nodes.button("button", p0, p1, (p10 & 4) != 0 || p2, content, p8);
        return null;
    }

    /** IconButton(onClick, modifier, enabled, colors, content). */
    public static <T> T d(y7.a_2 p0, Object p1, boolean p2, Object p3, Object p4, r0.o_2 p5, int p6, int p7) {
        r0.Nodes.button("button", p0, p1, (p7 & 4) != 0 || p2, p4, p5);
        return null;
    }

    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, ...). */
    public static <T> T a(y7.a_2 p0, z0.a_2 p1, Object p2, z0.a_2 p3, z0.a_2 p4, z0.a_2 p5, Object p6, long p7, long p8, long p9, long p10, float p11, Object p12, r0.o_2 p13, int p14, int p15) {
        r0.UiNode n = p13.beginNode("dialog");
        n.onDismiss = p0;
        r0.Nodes.content(p4, y.t0_2.a, p13);
        r0.Nodes.content(p5, y.t0_2.a, p13);
        r0.Nodes.content(p1, y.t0_2.a, p13);
        r0.Nodes.content(p3, y.t0_2.a, p13);
        p13.endNodeGroup();
        return null;
    }

    /** MaterialTheme.colorScheme: the (inert) colour scheme c0_2. */
    public static c0_2 g(r0.o_2 p0) { return c0_2.SCHEME; }
    public static j3_2 h(r0.o_2 p0) { return j3_2.TYPOGRAPHY; }
}
