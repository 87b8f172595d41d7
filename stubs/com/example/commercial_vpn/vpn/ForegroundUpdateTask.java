// Stand-in for WorkManager's WorkForegroundUpdater.setForegroundAsync body (the name
// com.example.commercial_vpn.vpn.ForegroundUpdateTask VpnSuspendBlock kind 9 uses): the served WorkManager moves its
// own workers to the foreground, so this body is not modelled.
package com.example.commercial_vpn.vpn;

public final class ForegroundUpdateTask implements kotlin.jvm.functions.Function0<Object> {
    private final int kind;

    public ForegroundUpdateTask(Object updater, java.util.UUID id, Object foregroundInfo, android.content.Context context, int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("ForegroundUpdateTask kind " + kind);
    }
}
