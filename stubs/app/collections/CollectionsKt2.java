// Stand-in for kotlin.collections.CollectionsKt__IterablesKt (the name app.collections.CollectionsKt2 the restored code uses).
package app.collections;

public final class CollectionsKt2 {
    private CollectionsKt2() {
    }

    // collectionSizeOrDefault(Iterable, 10)
    public static <T> int sizeOrDefault(Iterable<? extends T> iterable) {
        return collections.CollectionsKt2.sizeOrDefault(iterable);
    }
}
