// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (the name continuations.ContinuationBase the restored code uses).
package continuations;

public abstract class ContinuationBase extends q7.ContinuationImpl {
    public ContinuationBase(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
