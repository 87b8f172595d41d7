// Stand-in for Compose's Orientation (the readable name gestures.Orientation the restored code uses).
package gestures;

public enum Orientation {
    Vertical,
    Horizontal
}
