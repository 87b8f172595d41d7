// Stand-in for androidx.work.WorkInfo.State under the name app.worker.VpnUiState (WorkDbQuery): app.worker.WorkState is it.
package app.worker;

public interface VpnUiState {
}
