// Stand-in for androidx.work.WorkInfo.State (the name app.worker.WorkState the restored code uses); each constant holds
// the real one in field state. app.worker.VpnUiState and work.WorkState are other names for it.
package app.worker;

import androidx.work.WorkInfo;

public enum WorkState implements VpnUiState, work.WorkState {
    ENQUEUED(WorkInfo.State.ENQUEUED),
    RUNNING(WorkInfo.State.RUNNING),
    SUCCEEDED(WorkInfo.State.SUCCEEDED),
    FAILED(WorkInfo.State.FAILED),
    BLOCKED(WorkInfo.State.BLOCKED),
    CANCELLED(WorkInfo.State.CANCELLED);

    public final WorkInfo.State state;

    WorkState(WorkInfo.State state) {
        this.state = state;
    }

    public static WorkState of(WorkInfo.State state) {
        return valueOf(state.name());
    }
}
