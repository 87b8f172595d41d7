// Stand-in for Compose's Color.toArgb (one member of the name graphics.ProvisioningOwner the restored code uses), on a packed color.
package graphics;

public final class ProvisioningOwner {
    private ProvisioningOwner() {
    }

    /** An sRGB color (colour space id 0 in the low 6 bits) keeps its ARGB in the high 32 bits. */
    public static int toArgb(long color) {
        if ((color & 63L) == 0L) {
            return (int) (color >>> 32);
        }
        // Other colour spaces pack half floats; their components are read and clamped to 0..1.
        float r = half((short) ((color >>> 48) & 0xFFFF));
        float g = half((short) ((color >>> 32) & 0xFFFF));
        float b = half((short) ((color >>> 16) & 0xFFFF));
        float a = ((color >>> 6) & 0x3FF) / 1023.0f;
        return (Math.round(clamp(a) * 255) << 24) | (Math.round(clamp(r) * 255) << 16)
                | (Math.round(clamp(g) * 255) << 8) | Math.round(clamp(b) * 255);
    }

    private static float clamp(float v) {
        return Math.max(0f, Math.min(1f, v));
    }

    private static float half(short h) {
        return android.util.Half.toFloat(h);
    }
}
