// Stand-in for androidx.work.WorkManager (the name app.account.TaskScheduler the restored code uses; enqueueUnique is
// enqueueUniqueWork). Forwards to the real WorkManager.
package app.account;

import android.content.Context;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

public final class TaskScheduler extends work.WorkScheduler {
    private final WorkManager workManager;

    private TaskScheduler(WorkManager workManager) {
        super(workManager);
        this.workManager = workManager;
    }

    public static TaskScheduler getInstance(Context context) {
        return new TaskScheduler(WorkManager.getInstance(context));
    }

    public app.worker.WorkOperation enqueueUnique(String uniqueWorkName, androidx.work.ExistingWorkPolicy policy,
            app.worker.WorkRequest request) {
        return new app.worker.WorkOperation(
                workManager.enqueueUniqueWork(uniqueWorkName, policy, (OneTimeWorkRequest) request.request));
    }

    public kotlinx.coroutines.flow.Flow<java.util.List<androidx.work.WorkInfo>> getWorkInfosForUniqueWorkFlow(
            String uniqueWorkName) {
        return workManager.getWorkInfosForUniqueWorkFlow(uniqueWorkName);
    }
}
