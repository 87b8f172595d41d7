// Stand-in for androidx.work.Constraints under the name app.worker.WorkConstraints (ProvisioningTask): app.worker.Constraints.
package app.worker;

import java.util.LinkedHashSet;

public final class WorkConstraints extends Constraints {
    public WorkConstraints(app.network.NetworkRequest networkRequest, NetworkType networkType, boolean requiresCharging,
            boolean requiresDeviceIdle, boolean requiresBatteryNotLow, boolean requiresStorageNotLow,
            long contentTriggerUpdateDelayMillis, long contentTriggerMaxDelayMillis, LinkedHashSet contentUriTriggers) {
        super(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow,
                contentTriggerUpdateDelayMillis, contentTriggerMaxDelayMillis, contentUriTriggers);
    }
}
