/*
 * A resumable step for AuthSessionManager.resolveRejectedSession. Resuming stores the result in
 * pendingValue, sets the top bit of stateIndex, and calls that method again with null arguments
 * and this object.
 */
package app.auth4;

public final class RefreshContinuation2 extends q7.c_2 {
    public String lastToken;
    public Object pendingValue;
    public int stateIndex;
    public final AuthSessionManager owner;

    public RefreshContinuation2(AuthSessionManager owner, q7.c_2 uCont) {
        super(uCont);
        this.owner = owner;
    }

    @Override
    public final Object s(Object result) {
        pendingValue = result;
        this.stateIndex |= 0x80000000;
        return this.owner.resolveRejectedSession(null, null, null, null, null, this);
    }
}
