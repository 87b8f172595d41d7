// Stand-in for Compose's Color (the name k1.w_2 the restored code uses): a packed long (ARGB in the high 32 bits, as Compose packs sRGB colours).
package k1;

public class w_2 {
    /** Black, Black, White, Transparent (as the code reads them). */
    public static long a = pack(0xFF000000);
    public static long b = pack(0xFF000000);
    public static long c = pack(0xFFFFFFFF);
    public static long f = 0L;
    /** Unspecified (0x10): an icon drawn with it keeps its own colours (the settings' Telegram logo). */
    public static long g = 16L;
    public static int h;

    public final long value;

    public w_2() {
        this(0L);
    }

    public w_2(long value) {
        this.value = value;
    }

    public static long pack(int argb) {
        return ((long) argb) << 32;
    }

    /** Color equality. */
    public static boolean c(long a, long b) {
        return a == b;
    }

    public static boolean c(Object a, long b) {
        return a instanceof Long ? (Long) a == b : a instanceof w_2 && ((w_2) a).value == b;
    }

    /** toArgb. */
    public static int argb(long color) {
        return (int) (color >>> 32);
    }

    /** Color.toString. */
    public static String i(long color) {
        int argb = argb(color);
        return "Color(" + ((argb >> 16) & 255) / 255f + ", " + ((argb >> 8) & 255) / 255f + ", " + (argb & 255) / 255f + ", " + ((argb >>> 24) & 255) / 255f + ", sRGB IEC61966-2.1)";
    }

    /** copy(alpha). */
    public static long b(float alpha, long color) {
        int argb = argb(color);
        int a = Math.max(0, Math.min(255, Math.round(alpha * 255f)));
        return pack((a << 24) | (argb & 0xFFFFFF));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof w_2 && ((w_2) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
