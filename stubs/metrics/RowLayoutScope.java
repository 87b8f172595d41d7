// Stand-in for Compose's RowScope under the readable name metrics.RowLayoutScope (the same scope as metrics.t0_2; y.t0_2.a is its instance).
package metrics;

public interface RowLayoutScope extends t0_2 {
}
