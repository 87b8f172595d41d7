// Stand-in for kotlinx.coroutines.CompletableDeferredImpl (the name jobs.DeferredValue the restored code uses; see j8.l_2).
package jobs;

public class DeferredValue extends j8.l_2 {
    public DeferredValue(kotlinx.coroutines.Job parent) {
        super(parent);
    }

    // complete(value)
    public final boolean resumeWith(Object value) {
        return complete(value);
    }
}
