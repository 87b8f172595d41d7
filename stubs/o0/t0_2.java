// Stand-in for Compose material3 Icon (the name o0.t0_2 the restored code uses): records an icon node (its content description as label) in the node tree.
package o0;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class t0_2 {
    public static <T> T b(q1.f_2 p0, Object p1, Object p2, Object p3, r0.o_2 p4, int p5, int p6) {
        r0.UiNode n = p4.leaf("icon");
        n.label = p1 instanceof String ? (String) p1 : null;
        d1.q_2.of(p2).applyTo(n);
        return null;
    }

    /** Icon(painter, contentDescription, modifier, tint). */
    public static <T> T a(Object painter, Object description, Object modifier, long tint, r0.o_2 composer, int changed, int defaults) {
        r0.UiNode n = composer.leaf("icon");
        n.label = description instanceof String ? (String) description : null;
        d1.q_2.of(modifier).applyTo(n);
        return null;
    }
}
