/*
 * Saved state for LambdaFactory.invoke: s stores the incoming result, sets label's top bit and
 * calls invoke again with a null first argument, passing itself.
 */
package datastore;

public final class LocalStorageContinuation extends q7.c_2 {
    public boolean isReady;
    public LambdaFactory owner;
    public Object result;
    public int label;
    public FailureReason file;
    public final LambdaFactory handler;

    public LocalStorageContinuation(LambdaFactory handler, q7.c_2 completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.handler.invoke(null, this);
    }
}
