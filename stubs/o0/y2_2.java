// Stand-in for Compose material3 Surface (the name o0.y2_2 the restored code uses): records a surface around its content in the node tree.
package o0;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class y2_2 {
    public static <T> T a(Object p0, Object p1, Object p2, long p3, float p4, float p5, Object p6, java.lang.Object p7, r0.o_2 p8, int p9, int p10) {
        r0.UiNode n = p8.beginNode("surface");
        d1.q_2.of(p0).applyTo(n);
        r0.Nodes.content(p7, y.t0_2.a, p8);
        p8.endNodeGroup();
        return null;
    }
}
