// Stand-in for WorkManager's androidx.work.impl.model.WorkSpec (the name app.model.WorkSpecEntry the restored code uses;
// the real class is final): builds the real one, held in field spec. Its constructor is WorkManager 2.10's; the served
// 2.9.1 has no trace tag nor backoff-on-system-interruptions column, so those two are only kept here.
package app.model;

import androidx.work.impl.model.WorkSpec;
import app.worker.BackoffPolicy;
import app.worker.QuotaPolicy;
import app.worker.RetryPolicy;
import app.worker.Constraints;
import app.worker.VpnUiState;
import app.worker.WorkData;
import app.worker.WorkState;

public class WorkSpecEntry {
    public final WorkSpec spec;
    public final String traceTag;
    public final Boolean backoffOnSystemInterruptions;

    public WorkSpecEntry(String id, VpnUiState state, String workerClassName, String inputMergerClassName, WorkData input,
            WorkData output, long initialDelay, long intervalDuration, long flexDuration, Constraints constraints,
            int runAttemptCount, RetryPolicy backoffPolicy, long backoffDelayDuration, long lastEnqueueTime,
            long minimumRetentionDuration, long scheduleRequestedAt, boolean expedited, QuotaPolicy outOfQuotaPolicy,
            int periodCount, int generation, long nextScheduleTimeOverride, int nextScheduleTimeOverrideGeneration,
            int stopReason, String traceTag, Boolean backoffOnSystemInterruptions) {
        this.spec = new WorkSpec(id, ((WorkState) state).state, workerClassName, inputMergerClassName, input.data,
                output.data, initialDelay, intervalDuration, flexDuration, constraints.constraints, runAttemptCount,
                ((BackoffPolicy) backoffPolicy).policy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration,
                scheduleRequestedAt, expedited, outOfQuotaPolicy.policy, periodCount, generation, nextScheduleTimeOverride,
                nextScheduleTimeOverrideGeneration, stopReason);
        this.traceTag = traceTag;
        this.backoffOnSystemInterruptions = backoffOnSystemInterruptions;
    }
}
