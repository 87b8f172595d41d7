// Stand-in for WorkManager's WorkProgress DAO (the name app.work.ProgressWriter the restored code uses): its insert adapter, store.
package app.work;

public class ProgressWriter {
    public final EntityStore<ProgressRecord> store;

    public ProgressWriter(EntityStore<ProgressRecord> store) {
        this.store = store;
    }
}
