package com.example.commercial_vpn.vpn;

import y7.Function0;

/**
 * Steps that run on the task-removal marker while its file lock is held: kind 0 reads whether the
 * stop flag is set ('1'; a flag never written counts as not set); kinds 1 (the Xray service) and 2 (a user
 * connect) clear it.
 */
public final class NoBackupCallback implements Function0 {
    public final Object target;
    public final int kind;

    public NoBackupCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        TaskRemovalMarker marker = (TaskRemovalMarker) this.target;
        if (this.kind == 0) {
            try {
                return Boolean.valueOf(MarkerFileAction.readFlag(marker));
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
        marker.writeStopFlag(false);
        return j7.Unit.INSTANCE;
    }
}
