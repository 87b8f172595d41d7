/*
 * Frame for SessionStore.loadCredentials, holding only the resumed value and the step label across
 * suspension.
 */
package app.auth3;

public final class SessionRestoreContinuation2 extends q7.ContinuationImpl {
    public Object result;
    public int label;
    public final SessionStore owner;

    public SessionRestoreContinuation2(SessionStore sessionStore, q7.ContinuationImpl continuation) {
        super(continuation);
        this.owner = sessionStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadCredentials(this);
    }
}
