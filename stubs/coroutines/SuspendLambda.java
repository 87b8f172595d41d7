// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (the name coroutines.SuspendLambda the restored code uses).
package coroutines;

public abstract class SuspendLambda extends q7.SuspendLambda {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
