// Stand-in for Compose's RowMeasurePolicy (the name metrics.s0_2 the restored code uses).
package metrics;

public class s0_2 extends y.s0_2 {
}
