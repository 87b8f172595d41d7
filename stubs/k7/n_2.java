// Stand-in for kotlin.collections.CollectionsKt__MutableCollectionsJVMKt (the name k7.n_2 the restored code uses).
package k7;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class n_2 {
    private n_2() {
    }

    // sortWith(MutableList, Comparator)
    public static <T> void e0(List<T> list, Comparator<? super T> comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}
