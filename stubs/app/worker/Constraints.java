// Stand-in for androidx.work.Constraints (the name app.worker.Constraints the restored code uses). Its constructor is
// WorkManager 2.10's, which takes a NetworkRequest first; the served 2.9.1 has none, so that argument is dropped and
// the rest build the real Constraints held in field constraints. WorkConstraints, UpdateInfo and work.Constraints
// (other names for it) extend it.
package app.worker;

import java.util.LinkedHashSet;
import java.util.Set;

public class Constraints {
    public final androidx.work.Constraints constraints;

    public Constraints(Object networkRequest, NetworkType networkType, boolean requiresCharging, boolean requiresDeviceIdle,
            boolean requiresBatteryNotLow, boolean requiresStorageNotLow, long contentTriggerUpdateDelayMillis,
            long contentTriggerMaxDelayMillis, Set contentUriTriggers) {
        Set<androidx.work.Constraints.ContentUriTrigger> triggers = new LinkedHashSet<>();
        for (Object trigger : contentUriTriggers) {
            triggers.add((androidx.work.Constraints.ContentUriTrigger) trigger);
        }
        this.constraints = new androidx.work.Constraints(networkType.type, requiresCharging, requiresDeviceIdle,
                requiresBatteryNotLow, requiresStorageNotLow, contentTriggerUpdateDelayMillis, contentTriggerMaxDelayMillis,
                triggers);
    }
}
