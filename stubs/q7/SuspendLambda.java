// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (the name q7.SuspendLambda the restored code uses).
package q7;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements o7.c_2<Object> {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public SuspendLambda(int arity) {
        super(arity);
    }
}
