// Stand-in for WorkManager's SystemIdInfo DAO (the name app.work.StatusWriter the restored code uses): its insert adapter, store.
package app.work;

public class StatusWriter {
    public final EntityStore<StatusRecord> store;

    public StatusWriter(EntityStore<StatusRecord> store) {
        this.store = store;
    }
}
