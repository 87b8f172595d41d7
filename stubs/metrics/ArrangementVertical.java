// Stand-in for Compose's Arrangement.Vertical (the readable name metrics.ArrangementVertical the restored code uses): a column's arrangement (the stand-in lays nothing out).
package metrics;

public interface ArrangementVertical {
}
