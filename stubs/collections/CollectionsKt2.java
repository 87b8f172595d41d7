// Stand-in for kotlin.collections.CollectionsKt__IterablesKt (the name collections.CollectionsKt2 the restored code uses).
package collections;

public final class CollectionsKt2 {
    private CollectionsKt2() {
    }

    // collectionSizeOrDefault(Iterable, 10)
    public static <T> int sizeOrDefault(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
