// Stand-in for Compose's Color.compositeOver (the readable name graphics.ColorMath the restored code uses): k1.ColorKt.compositeOver.
package graphics;

public final class ColorMath {
    private ColorMath() {
    }

    public static long compositeOver(long foreground, long background) {
        return k1.ColorKt.compositeOver(foreground, background);
    }
}
