// Stand-in for Compose's ColumnMeasurePolicy (the name y.v_2 the restored code uses).
package y;

public class v_2 extends a2.g0_2 {
    public v_2() {
        super("column");
    }
}
