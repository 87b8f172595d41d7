// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (the name q7.i_2 the restored code uses; subclasses write s(Object) for invokeSuspend and q(Object, o7.c_2) for create).
package q7;

import kotlin.coroutines.Continuation;

public abstract class i_2 extends SuspendLambda {
    public i_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Object s(Object result);

    public o7.c_2 q(Object value, o7.c_2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return s(result);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return q(value, (o7.c_2) o7.c_2.adapt(this, completion));
    }
}
