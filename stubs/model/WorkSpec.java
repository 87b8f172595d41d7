// Stand-in for WorkManager's androidx.work.impl.model.WorkSpec under the name model.WorkSpec (WorkSpecQuery):
// app.model.WorkSpecEntry.
package model;

import app.model.WorkSpecEntry;
import app.worker.QuotaPolicy;
import app.worker.VpnUiState;
import app.worker.WorkData;
import work.BackoffPolicy;
import work.Constraints;
import work.Data;
import work.OutOfQuotaPolicy;
import work.WorkState;

public final class WorkSpec extends WorkSpecEntry {
    public WorkSpec(String id, WorkState state, String workerClassName, String inputMergerClassName, Data input,
            Data output, long initialDelay, long intervalDuration, long flexDuration, Constraints constraints,
            int runAttemptCount, BackoffPolicy backoffPolicy, long backoffDelayDuration, long lastEnqueueTime,
            long minimumRetentionDuration, long scheduleRequestedAt, boolean expedited, OutOfQuotaPolicy outOfQuotaPolicy,
            int periodCount, int generation, long nextScheduleTimeOverride, int nextScheduleTimeOverrideGeneration,
            int stopReason, String traceTag, Boolean backoffOnSystemInterruptions) {
        super(id, (VpnUiState) state, workerClassName, inputMergerClassName, (WorkData) input, (WorkData) output,
                initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount,
                (app.worker.BackoffPolicy) backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration,
                scheduleRequestedAt, expedited, (QuotaPolicy) outOfQuotaPolicy, periodCount, generation,
                nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag,
                backoffOnSystemInterruptions);
    }
}
