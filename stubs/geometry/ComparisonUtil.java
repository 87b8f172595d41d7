// Stand-in for Compose's Rect(offset, size) (the readable name geometry.ComparisonUtil.rectFrom): a j1.d_2 from a packed offset and a packed size.
package geometry;

public final class ComparisonUtil {
    private ComparisonUtil() {
    }

    public static j1.d_2 rectFrom(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        j1.d_2 rect = new j1.d_2();
        rect.a = left;
        rect.b = top;
        rect.c = left + Float.intBitsToFloat((int) (size >> 32));
        rect.d = top + Float.intBitsToFloat((int) size);
        return rect;
    }
}
