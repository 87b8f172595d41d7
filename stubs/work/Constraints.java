// Stand-in for androidx.work.Constraints under the name work.Constraints (WorkSpecQuery): app.worker.Constraints.
package work;

import java.util.LinkedHashSet;

public final class Constraints extends app.worker.Constraints {
    public Constraints(net.NetworkRequest networkRequest, NetworkType networkType, boolean requiresCharging,
            boolean requiresDeviceIdle, boolean requiresBatteryNotLow, boolean requiresStorageNotLow,
            long contentTriggerUpdateDelayMillis, long contentTriggerMaxDelayMillis, LinkedHashSet contentUriTriggers) {
        super(networkRequest, (app.worker.NetworkType) networkType, requiresCharging, requiresDeviceIdle,
                requiresBatteryNotLow, requiresStorageNotLow, contentTriggerUpdateDelayMillis, contentTriggerMaxDelayMillis,
                contentUriTriggers);
    }
}
