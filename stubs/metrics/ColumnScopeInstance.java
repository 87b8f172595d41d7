// Stand-in for Compose's ColumnScopeInstance (the readable name metrics.ColumnScopeInstance the restored code uses): the column scope (y.w_2 under its readable name); weight leaves the modifier as it is.
package metrics;

public final class ColumnScopeInstance extends y.w_2 implements ColumnLayoutScope {
    public static final ColumnScopeInstance INSTANCE = new ColumnScopeInstance();

    public static d1.Modifier weight(d1.Modifier modifier) {
        return modifier;
    }
}
