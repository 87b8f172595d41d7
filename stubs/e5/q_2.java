// Stand-in for a compiler-merged lambda class the restored code calls e5.q_2 (kind 0: WorkManager's executeAsync
// body, which runs the block unless cancelled and completes the completer with its result or failure).
// app.worker.DialRunnable is the same body under kind 1.
package e5;

import java.util.concurrent.atomic.AtomicBoolean;

public class q_2 implements Runnable {
    private final AtomicBoolean cancelled;
    private final b3.i_2 completer;
    private final y7.a_2 block;
    private final int kind;
    private final int bodyKind;

    public q_2(AtomicBoolean cancelled, b3.i_2 completer, y7.a_2 block, int kind) {
        this(cancelled, completer, block, kind, 0);
    }

    protected q_2(AtomicBoolean cancelled, b3.i_2 completer, y7.a_2 block, int kind, int bodyKind) {
        this.cancelled = cancelled;
        this.completer = completer;
        this.block = block;
        this.kind = kind;
        this.bodyKind = bodyKind;
    }

    @Override
    public void run() {
        if (kind != bodyKind || cancelled.get()) {
            return;
        }
        try {
            completer.a(block.a());
        } catch (Throwable error) {
            completer.b(error);
        }
    }
}
