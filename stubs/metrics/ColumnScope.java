// Stand-in for Compose's ColumnScope (the readable name metrics.ColumnScope the restored code uses): metrics.w_2 is it.
package metrics;

public interface ColumnScope {
}
