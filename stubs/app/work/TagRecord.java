// Stand-in for WorkManager's WorkTag entity (the name app.work.TagRecord the restored code uses): holds the real one.
package app.work;

public final class TagRecord {
    public final androidx.work.impl.model.WorkTag entity;

    public TagRecord(androidx.work.impl.model.WorkTag entity) {
        this.entity = entity;
    }
}
