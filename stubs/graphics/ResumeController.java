// Stand-in for Compose's Color helpers (the readable name graphics.ResumeController the restored code uses): Color.copy(alpha) is k1.w_2.b, Transparent and Black its constants.
package graphics;

public final class ResumeController {
    private ResumeController() {
    }

    public static final long TRANSPARENT = k1.w_2.f;
    public static final long BLACK = k1.w_2.a;

    public static long copyWithAlpha(float alpha, long color) {
        return k1.w_2.b(alpha, color);
    }
}
