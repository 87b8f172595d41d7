// Stand-in for a compiler-merged lambda class the restored code calls app.worker.DialRunnable (kind 1: WorkManager's
// executeAsync body, which e5.q_2 holds).
package app.worker;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DialRunnable extends e5.q_2 {
    public DialRunnable(AtomicBoolean cancelled, b3.i_2 completer, y7.a_2 block, int kind) {
        super(cancelled, completer, block, kind, 1);
    }
}
