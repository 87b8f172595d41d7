/*
 * Frame for PasswordlessAuthManager.handleSensitiveAction, carrying the challenge step, device id
 * and email across suspensions together with the resumed value and step label.
 */
package app.auth3;

public final class PasswordlessStartContinuation extends q7.ContinuationImpl {
    public ChallengeState step;
    public String deviceId;
    public String email;
    public Object result;
    public final PasswordlessAuthManager owner;
    public int label;

    public PasswordlessStartContinuation(PasswordlessAuthManager passwordlessAuthManager, q7.ContinuationImpl continuation) {
        super(continuation);
        this.owner = passwordlessAuthManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The sign bit tells the method to reuse this frame and continue from label.
        return this.owner.handleSensitiveAction(null, null, null, this);
    }
}
