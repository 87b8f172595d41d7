// Stand-in for kotlinx.coroutines.CompletableDeferredImpl (what CompletableDeferred() returns; the name jobs.Deferred the restored code uses).
package jobs;

public class Deferred extends DeferredValue {
    public Deferred(kotlinx.coroutines.Job parent) {
        super(parent);
    }
}
