// Stand-in for WorkManager's generated WorkSpecDao_Impl (the name app.model.WorkSpecDao_Impl the restored code uses):
// app.work.WorkSpecWriter with the Room database its queries run on.
package app.model;

import androidx.room.RoomDatabase;
import app.work.EntityStore;
import app.work.WorkSpecRecord;
import app.work.WorkSpecWriter;

public class WorkSpecDao_Impl extends WorkSpecWriter {
    public final RoomDatabase database;

    public WorkSpecDao_Impl(RoomDatabase database, EntityStore<WorkSpecRecord> store) {
        super(store);
        this.database = database;
    }
}
