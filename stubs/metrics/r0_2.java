// Stand-in for Compose's RowKt (the name metrics.r0_2 the restored code uses): a is rowMeasurePolicy.
package metrics;

public final class r0_2 {
    private r0_2() {}

    public static s0_2 a(Object arrangement, Object alignment, r0.o_2 composer, int changed) {
        return new s0_2();
    }
}
