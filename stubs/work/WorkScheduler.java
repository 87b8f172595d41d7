// Stand-in for androidx.work.impl.WorkManagerImpl (the name work.WorkScheduler the restored code uses). DispatchLambda
// reads UpdateViewModel.workManager, an app.account.TaskScheduler (WorkManager), as this type; TaskScheduler extends it,
// so both names hold the one WorkManager. config is its Configuration (priority: the tracer, held only), queues its
// task executor (queue: the serial executor of the real WorkManagerImpl).
package work;

import androidx.work.WorkManager;

public abstract class WorkScheduler {
    public final WorkManager manager;
    public final Config config = new Config();
    public final Queues queues;

    protected WorkScheduler(WorkManager manager) {
        this.manager = manager;
        this.queues = new Queues(new tasks.TaskQueue(
                ((androidx.work.impl.WorkManagerImpl) manager).getWorkTaskExecutor().getSerialTaskExecutor()));
    }

    public static final class Config {
        public final app.worker.RequestPriority priority = new app.worker.RequestPriority();
    }

    public static final class Queues {
        public final tasks.TaskQueue queue;

        Queues(tasks.TaskQueue queue) {
            this.queue = queue;
        }
    }
}
