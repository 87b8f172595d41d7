// Stand-in for Compose material3 Text (the name o0.g3_2 the restored code uses): records a text node in the node tree.
package o0;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class g3_2 {
    public static <T> T b(Object p0, Object p1, Object p2, long p3, Object p4, Object p5, long p6, Object p7, Object p8, long p9, int p10, boolean p11, int p12, int p13, Object p14, r0.o_2 p15, int p16, int p17, int p18) {
        r0.UiNode n = p15.leaf("text");
        n.text = p0 == null ? "" : p0.toString();
        n.color = p2 instanceof Long && (Long) p2 != 0L ? (Long) p2 : null;
        d1.q_2.of(p1).applyTo(n);
        return null;
    }
}
