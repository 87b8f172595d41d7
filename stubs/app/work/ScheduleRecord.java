// Stand-in for WorkManager's Preference entity (the name app.work.ScheduleRecord the restored code uses): holds the real one.
package app.work;

public final class ScheduleRecord {
    public final androidx.work.impl.model.Preference entity;

    public ScheduleRecord(androidx.work.impl.model.Preference entity) {
        this.entity = entity;
    }
}
