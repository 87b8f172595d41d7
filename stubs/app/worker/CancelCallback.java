// Stand-in for a compiler-merged lambda class the restored code calls app.worker.CancelCallback (kind 1: WorkManager's
// executeAsync cancellation listener, which raises the shared cancelled flag).
package app.worker;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CancelCallback implements Runnable {
    private final AtomicBoolean cancelled;
    private final int kind;

    public CancelCallback(AtomicBoolean cancelled, int kind) {
        this.cancelled = cancelled;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            cancelled.set(true);
        }
    }
}
