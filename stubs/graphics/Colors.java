// Stand-in for Compose's Color(Long) (ColorKt.Color, the name graphics.Colors the restored code uses): a packed colour from ARGB, as k1.n0_2.d.
package graphics;

public final class Colors {
    private Colors() {
    }

    public static long fromArgb(long argb) {
        return k1.n0_2.d(argb);
    }
}
