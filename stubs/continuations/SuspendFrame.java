// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (the name continuations.SuspendFrame the restored code uses; subclasses write proceed(Object) for invokeSuspend).
package continuations;

public abstract class SuspendFrame extends q7.ContinuationImpl {
    public SuspendFrame(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    public abstract Object proceed(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return proceed(result);
    }
}
