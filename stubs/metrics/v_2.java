// Stand-in for Compose's ColumnMeasurePolicy (the name metrics.v_2 the restored code uses).
package metrics;

public class v_2 extends y.v_2 {
}
