// Stand-in for kotlin.collections.SetsKt (the name collections.ListFactory the restored code uses).
package collections;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class ListFactory {
    private ListFactory() {
    }

    public static <T> Set<T> setOf(T[] elements) {
        return SetsKt.setOf(elements);
    }
}
