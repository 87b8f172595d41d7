// Stand-in for kotlin.collections.CollectionsKt__IterablesKt (the name k7.l_2 the restored code uses).
package k7;

import kotlin.collections.CollectionsKt;

public final class l_2 {
    private l_2() {
    }

    // collectionSizeOrDefault(Iterable, 10)
    public static <T> int d0(Iterable<? extends T> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
