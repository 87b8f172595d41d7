/*
 * Holds what verifyRefreshTokenMatch keeps between steps. Its s method stores the incoming result,
 * sets label's top bit and calls verifyRefreshTokenMatch again with null arguments, passing
 * itself.
 */
package app.auth4;

import com.example.commercial_vpn.auth.AuthSession;

public final class SessionContinuation extends q7.c_2 {
    public AuthSession session;
    public String refreshToken;
    public int attempt;
    public int counter;
    public r8.a_2 mutex;
    public y7.c_2 step;
    public y7.e_2 request;
    public final AuthSessionManager owner;
    public Object result;
    public int label;

    public SessionContinuation(AuthSessionManager owner, q7.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.verifyRefreshTokenMatch(null, null, null, null, this);
    }
}
