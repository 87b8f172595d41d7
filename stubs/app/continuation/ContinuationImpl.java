// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (the name app.continuation.ContinuationImpl the restored code uses).
package app.continuation;

public abstract class ContinuationImpl extends q7.ContinuationImpl {
    public ContinuationImpl(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
