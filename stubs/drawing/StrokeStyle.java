// Stand-in for Compose's Stroke draw style (the made-up name drawing.StrokeStyle the restored code uses): width, miter, cap and join (with the defaults mask); nothing is drawn.
package drawing;

public final class StrokeStyle {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    public StrokeStyle(float width, float miter, int cap, int join, int defaults) {
        this.width = width;
        this.miter = (defaults & 2) != 0 ? 4.0f : miter;
        this.cap = cap;
        this.join = join;
    }
}
