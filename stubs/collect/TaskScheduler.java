// Stand-in for kotlin.collections.SetsKt (the made-up name collect.TaskScheduler the restored code uses): excludeSelf is Set.plus(element).
package collect;

import java.util.LinkedHashSet;
import java.util.Set;

public final class TaskScheduler {
    private TaskScheduler() {
    }

    /** set + element, in a new LinkedHashSet (set's order, then element). */
    public static LinkedHashSet excludeSelf(Set set, Object element) {
        return (LinkedHashSet) kotlin.collections.SetsKt.plus(set, element);
    }
}
