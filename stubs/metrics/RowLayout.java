// Stand-in for Compose's rowMeasurePolicy (the readable name metrics.RowLayout the restored code uses): metrics.RowKt's, under another name.
package metrics;

public final class RowLayout {
    private RowLayout() {
    }

    public static RowScope rowScope(Object arrangement, Object alignment, Object composer, int changed) {
        return new RowScope();
    }
}
