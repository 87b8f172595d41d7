// Stand-in for Compose's MeasurePolicy (the readable name layout.MeasurePolicy).
package layout;

public interface MeasurePolicy {
}
