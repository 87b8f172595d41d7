// Stand-in for WorkManager's WorkSpec entity (the name app.work.WorkSpecRecord the restored code uses): holds the real one.
package app.work;

public final class WorkSpecRecord {
    public final androidx.work.impl.model.WorkSpec entity;

    public WorkSpecRecord(androidx.work.impl.model.WorkSpec entity) {
        this.entity = entity;
    }
}
