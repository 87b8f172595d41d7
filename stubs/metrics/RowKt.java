// Stand-in for Compose's RowKt (the readable name metrics.RowKt the restored code uses): rowMeasurePolicy.
package metrics;

public final class RowKt {
    private RowKt() {
    }

    public static RowMeasurePolicy rowMeasurePolicy(HorizontalArrangement arrangement, Object alignment, r0.Composer composer, int changed) {
        return new RowMeasurePolicy();
    }
}
