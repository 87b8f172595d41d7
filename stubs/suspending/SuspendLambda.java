// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (the name suspending.SuspendLambda the restored code uses;
// subclasses may write create(Object, coroutines.Continuation), which the library's create reaches).
package suspending;

public abstract class SuspendLambda extends q7.SuspendLambda {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    public coroutines.Continuation create(Object value, coroutines.Continuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public o7.Continuation create(Object value, o7.Continuation completion) {
        return create(value, (coroutines.Continuation) completion);
    }
}
