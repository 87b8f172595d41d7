// Stand-in for androidx.work.WorkInfo.State under the name work.WorkState (WorkSpecQuery): app.worker.WorkState is it.
package work;

public interface WorkState {
}
