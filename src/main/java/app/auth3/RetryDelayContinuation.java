/*
 * Frame for PasswordlessAuthManager.fetchAuthMethods; besides the resumed value and the step label
 * it keeps one long delay across suspension points.
 */
package app.auth3;

public final class RetryDelayContinuation extends q7.ContinuationImpl {
    public Object result;
    public long delay;
    public final PasswordlessAuthManager owner;
    public int label;

    public RetryDelayContinuation(PasswordlessAuthManager passwordlessAuthManager, q7.ContinuationImpl continuation) {
        super(continuation);
        this.owner = passwordlessAuthManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchAuthMethods(this);
    }
}
