// Stand-in for Compose's ColumnMeasurePolicy (the readable name metrics.ColumnMeasurePolicy the restored code uses): a column (y.v_2).
package metrics;

public class ColumnMeasurePolicy extends y.v_2 {
}
