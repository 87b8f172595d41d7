// Stand-in for a compiler-merged lambda class the restored code calls androidx.lifecycle.a0_2 (kind 7: the Runnable
// WorkManager's launchFuture registers on the completer, cancelling the coroutine's job).
package androidx.lifecycle;

public final class a0_2 implements Runnable {
    private final int kind;
    private final Object target;

    public a0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 7 && target != null) {
            ((kotlinx.coroutines.Job) target).cancel(null);
        }
    }
}
