// Stand-in for a compiler-merged lambda class the restored code calls e5.p_2 (kind 0: WorkManager's executeAsync
// cancellation listener, which raises the shared cancelled flag).
package e5;

import java.util.concurrent.atomic.AtomicBoolean;

public final class p_2 implements Runnable {
    private final AtomicBoolean cancelled;
    private final int kind;

    public p_2(AtomicBoolean cancelled, int kind) {
        this.cancelled = cancelled;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            cancelled.set(true);
        }
    }
}
