// Stand-in for Compose material3 Checkbox (the name o0.b0_2 the restored code uses): records a checkbox node in the node tree.
package o0;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class b0_2 {
    public static <T> T a(boolean p0, y7.c_2 p1, Object p2, boolean p3, Object p4, r0.o_2 p5, int p6, int p7) {
        r0.UiNode n = p5.leaf("checkbox");
        n.checked = p0;
        n.onValueChange = p1;
        n.enabled = (p7 & 8) != 0 || p3;
        return null;
    }
}
