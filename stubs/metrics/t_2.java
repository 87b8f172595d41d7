// Stand-in for Compose's ColumnKt (the name metrics.t_2 the restored code uses): a is columnMeasurePolicy.
package metrics;

public final class t_2 {
    private t_2() {}

    public static v_2 a(Object arrangement, Object alignment, r0.o_2 composer, int changed) {
        return new v_2();
    }
}
