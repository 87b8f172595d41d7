// Stand-in for kotlin.collections.toList(Iterable) (the name b8.TaskScheduler the restored code uses).
package b8;

import java.util.List;

public final class TaskScheduler {
    private TaskScheduler() {
    }

    public static <T> List<T> copyOf(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }
}
