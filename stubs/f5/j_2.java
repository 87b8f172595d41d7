// Stand-in for WorkManager's Schedulers (the name f5.j_2 the restored code uses): b schedule.
package f5;

import androidx.room.RoomDatabase;
import androidx.work.impl.WorkDatabase;

public class j_2 {
    public static void b(androidx.work.Configuration configuration, p4.r_2 database, java.util.List<androidx.work.impl.Scheduler> schedulers) {
        androidx.work.impl.Schedulers.schedule(configuration, (WorkDatabase) (RoomDatabase) database, schedulers);
    }
}
