// Stand-in for WorkManager's Dependency DAO (the name app.work.DependencyWriter the restored code uses): its insert adapter, store.
package app.work;

public class DependencyWriter {
    public final EntityStore<DependencyRecord> store;

    public DependencyWriter(EntityStore<DependencyRecord> store) {
        this.store = store;
    }
}
