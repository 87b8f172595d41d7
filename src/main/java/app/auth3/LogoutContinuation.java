/*
 * Saves a SessionState and an AuthSession with the result and label. On s it calls the static
 * SessionViewModel.isSessionCurrent with the view model, two nulls and itself.
 */
package app.auth3;

import com.example.commercial_vpn.auth.AuthSession;

public final class LogoutContinuation extends q7.c_2 {
    public SessionState L$0;
    public AuthSession L$1;
    public Object result;
    public int label;
    public final SessionViewModel this$0;

    public LogoutContinuation(SessionViewModel repository, q7.c_2 continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SessionViewModel.isSessionCurrent(this.this$0, null, null, this);
    }
}
