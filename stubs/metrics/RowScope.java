// Stand-in for Compose's row measure policy under the readable name metrics.RowScope (what RowLayout.rowScope gives): a metrics.RowMeasurePolicy, so the node is a row.
package metrics;

public class RowScope extends RowMeasurePolicy {
}
