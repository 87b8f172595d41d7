// Stand-in for the kotlinx.coroutines top-level functions (launch, SupervisorJob(), CompletableDeferred(), CoroutineScope())
// under the name jobs.CoroutineDispatch the restored code uses; see j8.w_2.
package jobs;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public class CoroutineDispatch extends Builders {
    protected CoroutineDispatch() {
    }

    // SupervisorJob()
    public static ParentJob newJob() {
        return new ParentJob(null);
    }

    // CompletableDeferred()
    public static Deferred newDeferred() {
        return new Deferred(null);
    }

    // CoroutineScope(context)
    public static scopes.ScopeHandle scopeOf(CoroutineContext context) {
        return new scopes.ScopeHandle(j8.w_2.b(context).getCoroutineContext());
    }
}
