// Stand-in for Compose's ColumnKt (the readable name metrics.ColumnKt the restored code uses): columnMeasurePolicy.
package metrics;

public final class ColumnKt {
    private ColumnKt() {
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(ArrangementVertical arrangement, Object alignment, r0.Composer composer, int changed) {
        return new ColumnMeasurePolicy();
    }
}
