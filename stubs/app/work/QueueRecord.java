// Stand-in for WorkManager's WorkName entity (the name app.work.QueueRecord the restored code uses): holds the real one.
package app.work;

public final class QueueRecord {
    public final androidx.work.impl.model.WorkName entity;

    public QueueRecord(androidx.work.impl.model.WorkName entity) {
        this.entity = entity;
    }
}
