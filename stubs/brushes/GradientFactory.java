// Stand-in for Compose's Brush.Companion.verticalGradient(colors) (the name brushes.GradientFactory the restored code uses): a GradientFill from top to bottom.
package brushes;

public final class GradientFactory {
    private GradientFactory() {
    }

    public static graphics.GradientFill fromColors(java.util.List colors) {
        return new graphics.GradientFill(colors, null, 0L, 9187343241974906880L);
    }
}
