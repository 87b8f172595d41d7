// Stand-in for Compose's LinearGradient (the readable name k1.LinearGradient the restored code uses): a k1.f0_2 brush (brushes draw nothing here).
package k1;

public class LinearGradient extends f0_2 {
    public LinearGradient() {}
    public LinearGradient(java.util.List p0, Object p1, long p2, long p3) { super(p0, p1, p2, p3); }
}
