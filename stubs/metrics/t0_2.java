// Stand-in for Compose's RowScope (the name metrics.t0_2 the restored code uses): the receiver of a row's or a button's content; y.t0_2 is its instance.
package metrics;

public interface t0_2 {
}
