// Stand-in for the predicate { it > 0 } that shareIn/stateIn with SharingStarted.Lazily passes to
// subscriptionCount.first (kotlinx.coroutines.flow.FlowKt__ShareKt$launchSharing$1$1; the name m8.a0_2 the restored code uses).
package m8;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class a0_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    private Object count;

    public a0_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return ((Integer) count) > 0;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        a0_2 lambda = new a0_2(2, completion);
        lambda.count = value;
        return lambda;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((a0_2) create(value, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
