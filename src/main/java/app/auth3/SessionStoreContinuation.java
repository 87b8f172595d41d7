/*
 * Holds the suspended state of PasswordlessAuthManager.verifyCapability: a
 * PasswordlessSignInCoroutine, a string and a ChallengeState. On resume, s stores the outcome,
 * sets label's sign bit and re-enters verifyCapability with this object as its second argument.
 */
package app.auth3;

public final class SessionStoreContinuation extends q7.c_2 {
    public PasswordlessSignInCoroutine name;
    public String signIn;
    public ChallengeState step;
    public Object value;
    public final PasswordlessAuthManager owner;
    public int label;

    public SessionStoreContinuation(PasswordlessAuthManager passwordlessAuthManager, q7.c_2 continuation) {
        super(continuation);
        this.owner = passwordlessAuthManager;
    }

    @Override
    public final Object s(Object outcome) {
        this.value = outcome;
        this.label |= Integer.MIN_VALUE;
        return this.owner.verifyCapability(null, this, null);
    }
}
