// Stand-in for Compose's ColumnScope under the readable name metrics.ColumnLayoutScope (the same scope as metrics.w_2; y.w_2.a is its instance).
package metrics;

public interface ColumnLayoutScope extends w_2 {
}
