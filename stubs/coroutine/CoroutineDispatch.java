// Stand-in for the kotlinx.coroutines top-level functions launch and CoroutineScope.cancel under the name
// coroutine.CoroutineDispatch the restored code uses; see jobs.CoroutineDispatch and j8.w_2.
package coroutine;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public class CoroutineDispatch extends jobs.CoroutineDispatch {
    protected CoroutineDispatch() {
    }

    // CoroutineScope.cancel(cause)
    public static void cancel(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }
}
