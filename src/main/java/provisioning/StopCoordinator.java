package provisioning;

import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.Dispatchers;
import scopes.ContextScope;

/**
 * The full stop's single flight (BoundaryActions' default kind): at most one stop job runs, in a
 * scope of its own that no screen or caller cancels.
 */
public final class StopCoordinator {
    public static final ContextScope scope =
            new ContextScope(j8.w_2.INSTANCE.d().plus(Dispatchers.getIO()));
    /** Checking stopJob and storing a new job happen under this lock. */
    public static final Object LOCK = new Object();
    public static final AtomicReference<Object> stopJob = new AtomicReference<>();

    private StopCoordinator() {
    }
}
