// Stand-in for the kotlinx.coroutines top-level function CompletableDeferred() under the name async.CoroutineDispatch the
// restored code uses; see jobs.CoroutineDispatch and j8.w_2.
package async;

public class CoroutineDispatch extends jobs.CoroutineDispatch {
    protected CoroutineDispatch() {
    }

    // CompletableDeferred()
    public static PendingResult newPending() {
        return new PendingResult(null);
    }
}
