// Stand-in for Compose's Size(width, height) (the made-up name sizing.SizePacking the restored code uses): both floats' bits packed in a long, width in the high half.
package sizing;

public final class SizePacking {
    private SizePacking() {
    }

    public static long size(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}
