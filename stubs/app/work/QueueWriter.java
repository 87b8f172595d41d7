// Stand-in for WorkManager's WorkName DAO (the name app.work.QueueWriter the restored code uses): its insert adapter, store.
package app.work;

public class QueueWriter {
    public final EntityStore<QueueRecord> store;

    public QueueWriter(EntityStore<QueueRecord> store) {
        this.store = store;
    }
}
