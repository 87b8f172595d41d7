// Stand-in for Compose's DensityWithConverter (the readable name unit.DensityImpl the restored code uses): a unit.Density.
package unit;

public class DensityImpl implements Density {
    private final float density;
    private final float fontScale;
    public final Object converter;

    public DensityImpl(float density, float fontScale, Object converter) {
        this.density = density;
        this.fontScale = fontScale;
        this.converter = converter;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float fontScale() {
        return fontScale;
    }
}
