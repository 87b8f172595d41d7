/*
 * Saves one AuthSession with the result and label. On s it calls AuthRepository.updateSession
 * again with a null first argument and itself.
 */
package app.auth3;

import com.example.commercial_vpn.auth.AuthSession;

public final class SessionRestoreContinuation extends q7.c_2 {
    public AuthSession L$0;
    public Object result;
    public int label;
    public final AuthRepository this$0;

    public SessionRestoreContinuation(AuthRepository repository, q7.c_2 continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateSession(null, this);
    }
}
