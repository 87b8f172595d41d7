// Stand-in for Compose's RowMeasurePolicy (the name y.s0_2 the restored code uses).
package y;

public class s0_2 extends a2.g0_2 {
    public s0_2() {
        super("row");
    }
}
