// Stand-in for kotlinx.coroutines.StandaloneCoroutine (the Job that launch returns; the name j8.l1_2 the restored code uses).
package j8;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public class l1_2 extends AbstractCoroutine<Object> implements e1_2, t_2, jobs.StandaloneJob, app.job.JobRef {
    private Continuation<kotlin.Unit> lazyStart;

    public l1_2(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }

    // LazyStandaloneCoroutine: created inactive, the block starts on start() or join().
    l1_2(CoroutineContext parentContext, Function2 block) {
        super(parentContext, true, false);
        lazyStart = kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted(block, this, this);
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }

    @Override
    protected void onStart() {
        if (lazyStart != null) {
            kotlinx.coroutines.intrinsics.CancellableKt.startCoroutineCancellable(lazyStart, this);
        }
    }
}
