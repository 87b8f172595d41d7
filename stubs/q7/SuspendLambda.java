// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (the name q7.SuspendLambda the restored code uses;
// subclasses may write create(Object, o7.Continuation), which the library's create reaches).
package q7;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements coroutines.Continuation<Object> {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public SuspendLambda(int arity) {
        super(arity);
    }

    public o7.Continuation create(Object value, o7.Continuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(value, (o7.Continuation) o7.c_2.adapt(this, completion));
    }
}
