// Stand-in for Compose material3 OutlinedTextField (the name o0.y1_2 the restored code uses): records a field node (value, label or placeholder, onValueChange) in the node tree.
package o0;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class y1_2 {
    public static <T> T a(java.lang.String p0, y7.c_2 p1, java.lang.Object p2, boolean p3, Object p4, Object p5, z0.a_2 p6, z0.a_2 p7, Object p8, Object p9, boolean p10, Object p11, Object p12, Object p13, boolean p14, int p15, int p16, Object p17, o0.b3_2 p18, r0.o_2 p19, int p20, int p21, int p22, int p23) {
        r0.UiNode n = p19.leaf("field");
        n.text = p0;
        n.onValueChange = p1;
        n.enabled = (p23 & 8) != 0 || p3;
        String label = r0.Nodes.textOf(p5, p19);
        if (label == null) label = r0.Nodes.textOf(p6, p19);
        n.label = label;
        n.password = p11 instanceof app.core.Hidden || p11 != null && p11.getClass().getSimpleName().contains("Password");
        return null;
    }
}
