// Stand-in for Compose's ColumnScope (the name metrics.w_2 the restored code uses); y.w_2.a is its instance.
package metrics;

public interface w_2 extends ColumnScope {
}
