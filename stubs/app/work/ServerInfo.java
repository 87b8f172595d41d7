// Stand-in for WorkManager's WorkSpec.WorkInfoPojo (the name app.work.ServerInfo the restored code uses): builds the real
// pojo from a row; app.model.ServerInfo (and app.servers.ServerInfo) hold it.
package app.work;

import androidx.work.impl.model.WorkSpec;
import app.worker.BackoffPolicy;
import app.worker.WorkConstraints;
import app.worker.WorkData;
import app.worker.WorkOutput;
import app.worker.WorkState;
import java.util.List;

public final class ServerInfo extends app.model.ServerInfo {
    @SuppressWarnings("unchecked")
    public ServerInfo(String id, WorkState state, WorkOutput output, long initialDelay, long intervalDuration,
            long flexDuration, WorkConstraints constraints, int runAttemptCount, BackoffPolicy backoffPolicy,
            long backoffDelayDuration, long lastEnqueueTime, int periodCount, int generation, long nextScheduleTimeOverride,
            int stopReason, List tags, List progress) {
        super(new WorkSpec.WorkInfoPojo(id, state.state, ((WorkData) output).data, initialDelay, intervalDuration,
                flexDuration, constraints.constraints, runAttemptCount, backoffPolicy.policy, backoffDelayDuration,
                lastEnqueueTime, periodCount, generation, nextScheduleTimeOverride, stopReason, tags, progress));
    }
}
