// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (the name continuations.ContinuationImpl the restored code uses).
package continuations;

public abstract class ContinuationImpl extends q7.ContinuationImpl {
    public ContinuationImpl(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
