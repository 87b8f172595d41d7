/*
 * Holds the suspended state of PasswordlessAuthManager.isRefreshAllowed, including a saved time
 * value. On resume, s stores the outcome, sets label's sign bit and re-enters isRefreshAllowed
 * with this object.
 */
package app.auth3;

public final class RefreshContinuation extends q7.c_2 {
    public Object value;
    public final PasswordlessAuthManager owner;
    public int label;
    public long time;

    public RefreshContinuation(PasswordlessAuthManager passwordlessAuthManager, q7.c_2 continuation) {
        super(continuation);
        this.owner = passwordlessAuthManager;
    }

    @Override
    public final Object s(Object outcome) {
        this.value = outcome;
        this.label |= Integer.MIN_VALUE;
        return this.owner.isRefreshAllowed(this);
    }
}
