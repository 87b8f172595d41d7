// Stand-in for WorkManager's enqueue of a continuation (the name androidx.work.impl.utils.EnqueueUtils the restored code uses):
// the served library's EnqueueRunnable does it.
package androidx.work.impl.utils;

import androidx.work.impl.WorkContinuationImpl;

public final class EnqueueUtils {
    private EnqueueUtils() {}

    public static void enqueue(WorkContinuationImpl continuation) {
        new EnqueueRunnable(continuation).run();
    }
}
