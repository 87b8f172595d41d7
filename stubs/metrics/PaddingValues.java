// Stand-in for Compose's PaddingValues (the readable name metrics.PaddingValues the restored code uses): start, top, end, bottom.
package metrics;

public class PaddingValues extends n0_2 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingValues(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
