// Stand-in for Compose's PaddingValues (the readable name boxlayout.PaddingValues the restored code uses): a metrics.PaddingValues.
package boxlayout;

public class PaddingValues extends metrics.PaddingValues {
    public PaddingValues(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
