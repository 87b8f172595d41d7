package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import provisioning.StopCoordinator;

/** Completion handlers selected by kind; 21 frees the stop coordinator's slot when its job ends. */
public final class CompletionCallback implements Function1<Throwable, Unit> {
    public final int kind;
    public final Object target;

    public CompletionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (kind == 21) {
            // Only the job that ended is cleared: a newer stop job stays in place.
            StopCoordinator.stopJob.compareAndSet(target, null);
        }
        return Unit.INSTANCE;
    }
}
