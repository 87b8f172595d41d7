// Stand-in for Compose's FontScaleConverterFactory (the readable name fontscale.FontScaleConverters the restored code uses): the stand-in holds no non-linear tables, so every scale uses the linear converter.
package fontscale;

public final class FontScaleConverters {
    private FontScaleConverters() {
    }

    /** forScale: null when no non-linear table applies. */
    public static Object forScale(float fontScale) {
        return null;
    }
}
