// Stand-in for Compose's LinearFontScaleConverter (the readable name unit.LinearFontScaleConverter the restored code uses): sp to dp by the font scale.
package unit;

public class LinearFontScaleConverter {
    public final float fontScale;

    public LinearFontScaleConverter(float fontScale) {
        this.fontScale = fontScale;
    }
}
