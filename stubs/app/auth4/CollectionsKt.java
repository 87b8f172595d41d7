// Stand-in for kotlin.collections.CollectionsKt (the name app.auth4.CollectionsKt the restored code uses).
package app.auth4;

import java.util.List;

public final class CollectionsKt {
    private CollectionsKt() {
    }

    // listOf(vararg elements)
    public static <T> List<T> listOf(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
