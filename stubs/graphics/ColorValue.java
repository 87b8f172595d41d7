// Stand-in for Compose's Color (the boxed value class, the name graphics.ColorValue the restored code uses): extends k1.w_2; withAlpha is copy(alpha), BASE is Color.White.
package graphics;

public class ColorValue extends k1.w_2 {
    public static final long BASE = k1.w_2.c;

    public ColorValue(long value) {
        super(value);
    }

    public static long withAlpha(float alpha, long color) {
        return k1.w_2.b(alpha, color);
    }
}
