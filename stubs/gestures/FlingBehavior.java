// Stand-in for Compose's FlingBehavior (the readable name gestures.FlingBehavior the restored code uses).
package gestures;

public interface FlingBehavior {
}
