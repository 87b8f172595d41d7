/*
 * Frame for PasswordlessAuthManager.handleManagementOnly, keeping the ChallengeState step and a
 * PasswordlessResult obtained before a suspension; the raw resumed value goes into value because
 * result already names that field.
 */
package app.auth3;

import com.example.commercial_vpn.auth.PasswordlessResult;

public final class PasswordlessLoginContinuation extends q7.ContinuationImpl {
    public ChallengeState step;
    public PasswordlessResult result;
    public Object value;
    public int label;
    public final PasswordlessAuthManager owner;

    public PasswordlessLoginContinuation(PasswordlessAuthManager passwordlessAuthManager, q7.ContinuationImpl continuation) {
        super(continuation);
        this.owner = passwordlessAuthManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        // The nulls are passed because a resumed call reads its inputs from this frame.
        return this.owner.handleManagementOnly(null, null, this);
    }
}
