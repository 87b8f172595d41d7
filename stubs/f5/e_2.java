// Stand-in for WorkManager's Processor (the name f5.e_2 the restored code uses): a the foreground wake lock, b the
// application context, f the foreground workers, g the enqueued ones (by WorkSpec id), k the lock, l the log tag.
// The served WorkManager moves its workers to the foreground; this copy of that step is not run.
package f5;

import android.content.Context;
import android.os.PowerManager;

import java.util.HashMap;

public class e_2 {
    public static final String l = androidx.work.Logger.tagWithPrefix("Processor");
    public final Object k = new Object();
    public PowerManager.WakeLock a;
    public Context b;
    public final HashMap f = new HashMap();
    public final HashMap g = new HashMap();
}
