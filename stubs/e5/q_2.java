// Stand-in for a compiler-merged lambda class the restored code calls e5.q_2 (kind 0: WorkManager's executeAsync
// body, which runs the block unless cancelled and completes the completer with its result or failure).
package e5;

import java.util.concurrent.atomic.AtomicBoolean;

public final class q_2 implements Runnable {
    private final AtomicBoolean cancelled;
    private final b3.i_2 completer;
    private final y7.a_2 block;
    private final int kind;

    public q_2(AtomicBoolean cancelled, b3.i_2 completer, y7.a_2 block, int kind) {
        this.cancelled = cancelled;
        this.completer = completer;
        this.block = block;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 0 || cancelled.get()) {
            return;
        }
        try {
            completer.a(block.a());
        } catch (Throwable error) {
            completer.b(error);
        }
    }
}
