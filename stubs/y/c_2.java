// Stand-in for Compose's SpacerKt and BoxWithConstraints (the name y.c_2 the restored code uses).
package y;

public final class c_2 {
    private c_2() {}

    /** Spacer(modifier). */
    public static void b(Object modifier, r0.o_2 composer) {
    }

    /** BoxWithConstraints(modifier, alignment, propagate, content). */
    public static void a(Object modifier, Object alignment, Object propagate, r0.o_2 composer, int changed) {
        r0.UiNode n = composer.beginNode("box");
        d1.q_2.of(modifier).applyTo(n);
        composer.endNodeGroup();
    }
}
