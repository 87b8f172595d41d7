// Stand-in for WorkManagerImpl's operation blocks (the readable name work.WorkCallback the restored code uses), chosen by kind:
// 1 cancels the unique work "pulseflow_update_download" (cancelUniqueWork inlined at UpdateViewModel's cancel, its name with it).
package work;

public final class WorkCallback implements Runnable {
    private final WorkScheduler scheduler;
    private final int kind;

    public WorkCallback(WorkScheduler scheduler, int kind) {
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            scheduler.manager.cancelUniqueWork("pulseflow_update_download");
        }
    }
}
