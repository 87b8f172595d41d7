// Stand-in for Compose's BoxKt (the readable name metrics.BoxKt the restored code uses): Box(modifier) and the box measure policy.
package metrics;

public final class BoxKt {
    private BoxKt() {
    }

    public static a2.MeasurePolicy maybeCachedBoxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new a2.g0_2("box");
    }

    public static void Box(Object modifier, r0.Composer composer, int changed) {
        y.o_2.a(modifier, (r0.o_2) composer, changed);
    }
}
