/*
 * Its s method stores the incoming result, sets label's top bit and calls writeSessionIfCurrent
 * again with null arguments, passing itself as the saved state.
 */
package app.auth4;

public final class RefreshContinuation extends q7.c_2 {
    public Object result;
    public int label;
    public final AuthSessionManager owner;

    public RefreshContinuation(AuthSessionManager owner, q7.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.writeSessionIfCurrent(null, null, null, null, null, null, this);
    }
}
