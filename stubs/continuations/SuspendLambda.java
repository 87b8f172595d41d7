// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (the name continuations.SuspendLambda the restored code uses).
package continuations;

public abstract class SuspendLambda extends q7.SuspendLambda {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
