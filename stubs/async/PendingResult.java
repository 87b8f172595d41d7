// Stand-in for kotlinx.coroutines.CompletableDeferredImpl (what CompletableDeferred() returns; the name async.PendingResult the restored code uses; see j8.l_2).
package async;

public class PendingResult extends j8.l_2 {
    public PendingResult(kotlinx.coroutines.Job parent) {
        super(parent);
    }
}
