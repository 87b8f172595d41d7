// Stand-in for WorkManager's WorkTag DAO (the name app.work.TagWriter the restored code uses): its insert adapter, store.
package app.work;

public class TagWriter {
    public final EntityStore<TagRecord> store;

    public TagWriter(EntityStore<TagRecord> store) {
        this.store = store;
    }
}
