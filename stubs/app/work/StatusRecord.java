// Stand-in for WorkManager's SystemIdInfo entity (the name app.work.StatusRecord the restored code uses): holds the real one.
package app.work;

public final class StatusRecord {
    public final androidx.work.impl.model.SystemIdInfo entity;

    public StatusRecord(androidx.work.impl.model.SystemIdInfo entity) {
        this.entity = entity;
    }
}
