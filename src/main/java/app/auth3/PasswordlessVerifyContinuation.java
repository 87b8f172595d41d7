/*
 * Frame for PasswordlessAuthManager.checkLoginOrRegisterAllowed; it keeps only the ChallengeState
 * step, the resumed value and the step label across suspension.
 */
package app.auth3;

public final class PasswordlessVerifyContinuation extends q7.ContinuationImpl {
    public ChallengeState step;
    public Object result;
    public final PasswordlessAuthManager owner;
    public int label;

    public PasswordlessVerifyContinuation(PasswordlessAuthManager passwordlessAuthManager, q7.ContinuationImpl continuation) {
        super(continuation);
        this.owner = passwordlessAuthManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkLoginOrRegisterAllowed(null, this);
    }
}
