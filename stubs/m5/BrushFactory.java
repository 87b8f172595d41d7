// Stand-in for Compose's Brush.Companion.linearGradient(colorStops, start, end) (the readable name m5.BrushFactory the restored code uses).
package m5;

public final class BrushFactory {
    private BrushFactory() {
    }

    public static k1.LinearGradient linearGradient(j7.Pair[] stops, long start, long end) {
        java.util.List<Object> colors = new java.util.ArrayList<>();
        for (j7.Pair stop : stops) colors.add(stop.e);
        return new k1.LinearGradient(colors, null, start, end);
    }
}
