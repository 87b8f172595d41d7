// Stand-in for Compose's Outline.Rounded (the made-up name graphics.RoundedOutline the restored code uses): bounds is its round rect.
package graphics;

public final class RoundedOutline extends ShapeOutline {
    public final geometry.RoundedBounds bounds;

    public RoundedOutline(geometry.RoundedBounds bounds) {
        this.bounds = bounds;
    }
}
