// WorkProgressUpdater's package-private TAG and mWorkDatabase, which VpnTaskRunner kind 11 (its updateProgress body)
// reads from outside the package: read here, in the served class's package.
package androidx.work.impl.utils;

import androidx.work.impl.WorkDatabase;

public final class WorkProgressUpdaterFields {
    public static final String TAG = WorkProgressUpdater.TAG;

    private WorkProgressUpdaterFields() {
    }

    public static WorkDatabase workDatabase(WorkProgressUpdater updater) {
        return updater.mWorkDatabase;
    }
}
