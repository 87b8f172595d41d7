/*
 * Holds the suspended state of AuthSessionManager.requestWithAuth: the last resumed value and a
 * label.
 */
package app.auth4;

public final class ResolveContinuation extends q7.c_2 {
    public Object value;
    public int label;
    public final AuthSessionManager this$0;

    public ResolveContinuation(AuthSessionManager authSessionManager, q7.c_2 continuation) {
        super(continuation);
        this.this$0 = authSessionManager;
    }

    /**
     * Stores the value, sets label's top bit while keeping its lower bits, and re-enters
     * requestWithAuth with null arguments and this object.
     */
    @Override
    public final Object s(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.requestWithAuth(null, null, null, null, this);
    }
}
