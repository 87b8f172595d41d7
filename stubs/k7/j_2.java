// Stand-in for kotlin.collections.ArraysKt (the name k7.j_2 the restored code uses).
package k7;

import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;

public final class j_2 {
    private j_2() {
    }

    // toSet(Array)
    public static <T> Set<T> y0(T[] array) {
        return ArraysKt.toSet(array);
    }

    // toList(Array)
    public static <T> List<T> x0(T[] array) {
        return ArraysKt.toList(array);
    }

    // filterNotNull(Array)
    public static <T> List<T> r0(T[] array) {
        return ArraysKt.filterNotNull(array);
    }

    // source.copyInto(destination, destinationOffset, startIndex, endIndex)
    public static byte[] f0(int destinationOffset, int startIndex, int endIndex, byte[] source, byte[] destination) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    // array.take(n)
    public static List<Byte> v0(int n, byte[] array) {
        return ArraysKt.take(array, n);
    }
}
