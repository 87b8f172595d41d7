// Stand-in for Compose's Outline.Rectangle (the made-up name graphics.RectOutline the restored code uses): bounds is its rect.
package graphics;

public final class RectOutline extends ShapeOutline {
    public final geometry.Bounds bounds;

    public RectOutline(geometry.Bounds bounds) {
        this.bounds = bounds;
    }
}
