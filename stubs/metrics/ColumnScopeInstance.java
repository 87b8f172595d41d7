// Stand-in for Compose's ColumnScopeInstance (the readable name metrics.ColumnScopeInstance the restored code uses): the column scope; weight leaves the modifier as it is.
package metrics;

public final class ColumnScopeInstance implements ColumnLayoutScope {
    public static final ColumnScopeInstance INSTANCE = new ColumnScopeInstance();

    public static d1.Modifier weight(d1.Modifier modifier) {
        return modifier;
    }
}
