// Stand-in for Compose's ColumnScope (the name metrics.w_2 the restored code uses); y.w_2.a is its instance.
package metrics;

public interface w_2 extends ColumnScope {
    /** ColumnScopeInstance, as AlreTiaKt names it through this type. */
    w_2 a = y.w_2.a;

    /** ColumnScopeInstance.weight(modifier, 1f) as AlreTiaKt calls it: the node tree keeps no sizes, so the modifier stays. */
    static d1.q_2 a(d1.q_2 modifier) {
        return d1.q_2.of(modifier);
    }
}
