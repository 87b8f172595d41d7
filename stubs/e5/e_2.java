// Stand-in for androidx.work.Constraints (the name e5.e_2 the restored code uses). Its constructor is WorkManager
// 2.10's, which takes a NetworkRequestCompat first; the served 2.9.1 has none, so that argument is dropped and the rest
// build the real Constraints held in field constraints.
package e5;

import java.util.LinkedHashSet;
import java.util.Set;

public final class e_2 {
    public final androidx.work.Constraints constraints;
    /** requiredNetworkType */
    public final app.worker.x_2 a;

    public e_2(n5.f_2 networkRequest, app.worker.x_2 networkType, boolean requiresCharging, boolean requiresDeviceIdle,
            boolean requiresBatteryNotLow, boolean requiresStorageNotLow, long contentTriggerUpdateDelayMillis,
            long contentTriggerMaxDelayMillis, Set contentUriTriggers) {
        this.a = networkType;
        Set<androidx.work.Constraints.ContentUriTrigger> triggers = new LinkedHashSet<>();
        for (Object trigger : contentUriTriggers) {
            triggers.add((androidx.work.Constraints.ContentUriTrigger) trigger);
        }
        this.constraints = new androidx.work.Constraints(networkType.type, requiresCharging, requiresDeviceIdle,
                requiresBatteryNotLow, requiresStorageNotLow, contentTriggerUpdateDelayMillis, contentTriggerMaxDelayMillis,
                triggers);
    }

    /** requiredNetworkRequest: none under the served 2.9.1, which has no NetworkRequestCompat. */
    public android.net.NetworkRequest a() {
        return null;
    }
}
