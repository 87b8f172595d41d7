// Stand-in for Compose's LinearGradient brush (the name graphics.GradientFill the restored code uses): extends k1.LinearGradient, a k1.f0_2 (brushes draw nothing here).
package graphics;

public class GradientFill extends k1.LinearGradient {
    public final java.util.List colors;

    public GradientFill(java.util.List colors, Object stops, long start, long end) {
        super(colors, stops, start, end);
        this.colors = colors;
    }
}
