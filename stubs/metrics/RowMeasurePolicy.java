// Stand-in for Compose's RowMeasurePolicy (the readable name metrics.RowMeasurePolicy the restored code uses): a row (y.s0_2).
package metrics;

public class RowMeasurePolicy extends y.s0_2 {
}
