// Stand-in for WorkManager's update of a stored work spec in place (the name androidx.work.impl.UpdateWorkTask the restored
// code uses, run in the database transaction): the new spec keeps the old one's state, attempts, enqueue time and period count
// (the served WorkSpec's generation cannot be set, so it stays the new spec's), tags are replaced, and work that is not running
// is unscheduled with its progress dropped.
package androidx.work.impl;

import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.EnqueueUtilsKt;
import java.util.List;
import java.util.Set;

public final class UpdateWorkTask implements Runnable {
    private final WorkDatabase db;
    private final WorkSpec oldSpec;
    private final WorkSpec newSpec;
    private final List<Scheduler> schedulers;
    private final String workSpecId;
    private final Set<String> tags;
    private final boolean enqueued;

    public UpdateWorkTask(WorkDatabase db, WorkSpec oldSpec, WorkSpec newSpec, List schedulers, String workSpecId, Set tags, boolean enqueued) {
        this.db = db;
        this.oldSpec = oldSpec;
        this.newSpec = newSpec;
        this.schedulers = schedulers;
        this.workSpecId = workSpecId;
        this.tags = tags;
        this.enqueued = enqueued;
    }

    @Override
    public void run() {
        WorkSpec updated = new WorkSpec(newSpec.id, newSpec);
        updated.state = oldSpec.state;
        updated.runAttemptCount = oldSpec.runAttemptCount;
        updated.lastEnqueueTime = oldSpec.lastEnqueueTime;
        updated.setPeriodCount(oldSpec.getPeriodCount());
        db.workSpecDao().updateWorkSpec(EnqueueUtilsKt.wrapInConstraintTrackingWorkerIfNeeded(schedulers, updated));
        db.workTagDao().deleteByWorkSpecId(workSpecId);
        db.workTagDao().insertTags(workSpecId, tags);
        if (!enqueued) {
            db.workSpecDao().markWorkSpecScheduled(workSpecId, -1L);
            db.workProgressDao().delete(workSpecId);
        }
    }
}
