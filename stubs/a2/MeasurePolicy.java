// Stand-in for Compose's MeasurePolicy (the readable name a2.MeasurePolicy the restored code uses).
package a2;

public interface MeasurePolicy {
}
