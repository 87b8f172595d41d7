// Stand-in for kotlin.collections.CollectionsKt.toList (the made-up name scheduling.TaskScheduler the restored code uses): a snapshot copy of the list.
package scheduling;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TaskScheduler {
    private TaskScheduler() {
    }

    public static <T> List<T> snapshot(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }
}
