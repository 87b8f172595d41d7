// Stand-in for WorkManager's Preference DAO (the name app.work.ScheduleWriter the restored code uses): its insert adapter, store.
package app.work;

public class ScheduleWriter {
    public final EntityStore<ScheduleRecord> store;

    public ScheduleWriter(EntityStore<ScheduleRecord> store) {
        this.store = store;
    }
}
