// Stand-in for Compose's BoxKt (the name y.o_2 the restored code uses): e is maybeCachedBoxMeasurePolicy, a is an empty Box.
package y;

public final class o_2 {
    private o_2() {}

    public static a2.g0_2 e(Object alignment, boolean propagateMinConstraints) {
        return new a2.g0_2("box");
    }

    /** Box(modifier): an empty box (a clickable one is a control). */
    public static void a(Object modifier, r0.o_2 composer, int changed) {
        r0.UiNode n = composer.beginNode("box");
        d1.q_2.of(modifier).applyTo(n);
        composer.endNodeGroup();
    }
}
