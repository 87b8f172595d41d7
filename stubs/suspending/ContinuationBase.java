// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (the name suspending.ContinuationBase the restored code uses).
package suspending;

public abstract class ContinuationBase extends q7.ContinuationImpl {
    public ContinuationBase(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
