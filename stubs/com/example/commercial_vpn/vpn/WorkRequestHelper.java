// Stand-in for WorkManager's launchOperation (the name com.example.commercial_vpn.vpn.WorkRequestHelper the restored code uses): runs the block on the executor under the operation's label.
package com.example.commercial_vpn.vpn;

import java.util.concurrent.Executor;

public final class WorkRequestHelper {
    private WorkRequestHelper() {
    }

    public static void launchOperation(app.worker.RequestPriority tracer, String label, Executor executor, Runnable block) {
        executor.execute(block);
    }
}
