// Stand-in for WorkManager's WorkProgress entity (the name app.work.ProgressRecord the restored code uses): holds the real one.
package app.work;

public final class ProgressRecord {
    public final androidx.work.impl.model.WorkProgress entity;

    public ProgressRecord(androidx.work.impl.model.WorkProgress entity) {
        this.entity = entity;
    }
}
