// Stand-in for kotlin.collections.CollectionsKt (the name collections.CollectionsKt the restored code uses).
package collections;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static <T> T singleOrNull(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.singleOrNull(list);
    }

    public static <T> T single(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.single(list);
    }

    public static <T> T last(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.last(list);
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    // toList(Collection)
    public static <T> List<T> copyToList(Collection<? extends T> collection) {
        return kotlin.collections.CollectionsKt.toList(collection);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toSet(iterable);
    }
}
