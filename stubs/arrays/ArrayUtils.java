// Stand-in for kotlin.collections.fill(ByteArray, 0) (the name arrays.ArrayUtils the restored code uses).
package arrays;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    // Zeroes every byte.
    public static void clear(byte[] bytes) {
        kotlin.collections.ArraysKt.fill(bytes, (byte) 0, 0, bytes.length);
    }
}
