/*
 * Holds the suspended state of PasswordlessAuthManager.resendEmailCode, including a saved
 * ChallengeState. On resume, s stores the outcome, sets label's sign bit and re-enters
 * resendEmailCode with this object.
 */
package app.auth3;

public final class ProfileContinuation extends q7.c_2 {
    public ChallengeState state;
    public Object value;
    public final PasswordlessAuthManager owner;
    public int label;

    public ProfileContinuation(PasswordlessAuthManager passwordlessAuthManager, q7.c_2 continuation) {
        super(continuation);
        this.owner = passwordlessAuthManager;
    }

    @Override
    public final Object s(Object outcome) {
        this.value = outcome;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resendEmailCode(null, this);
    }
}
