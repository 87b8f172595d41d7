// Stand-in for Compose's Arrangement.Horizontal (the readable name metrics.HorizontalArrangement the restored code uses): a row's arrangement (the stand-in lays nothing out).
package metrics;

public interface HorizontalArrangement {
}
