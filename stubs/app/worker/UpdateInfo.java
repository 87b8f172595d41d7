// Stand-in for androidx.work.Constraints under the name app.worker.UpdateInfo (WorkDbQuery): app.worker.Constraints.
package app.worker;

import java.util.LinkedHashSet;

public final class UpdateInfo extends Constraints {
    public UpdateInfo(app.net.NetworkRequestSpec networkRequest, NetworkKind networkType, boolean requiresCharging,
            boolean requiresDeviceIdle, boolean requiresBatteryNotLow, boolean requiresStorageNotLow,
            long contentTriggerUpdateDelayMillis, long contentTriggerMaxDelayMillis, LinkedHashSet contentUriTriggers) {
        super(networkRequest, (NetworkType) networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow,
                requiresStorageNotLow, contentTriggerUpdateDelayMillis, contentTriggerMaxDelayMillis, contentUriTriggers);
    }
}
