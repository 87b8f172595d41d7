// Stand-in for Compose's Arrangement.Vertical (the readable name boxlayout.VerticalArrangement the restored code uses): a metrics.ArrangementVertical.
package boxlayout;

public interface VerticalArrangement extends metrics.ArrangementVertical {
}
