/*
 * Holds six saved values (an EpochBinding, two strings, an AuthenticatedUser, an Instant and an
 * untyped object) plus a result and a label. When s runs, it calls
 * AuthRepository.completePasswordlessLogin again with two nulls and itself.
 */
package app.auth3;

import com.example.commercial_vpn.auth.AuthenticatedUser;
import java.time.Instant;
import provisioning.EpochBinding;

public final class AuthenticatedSessionContinuation extends q7.c_2 {
    public EpochBinding L$0;
    public String L$1;
    public String L$2;
    public AuthenticatedUser L$3;
    public Instant L$4;
    public Object L$5;
    public Object result;
    public int label;
    public final AuthRepository this$0;

    public AuthenticatedSessionContinuation(AuthRepository repository, q7.c_2 continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.completePasswordlessLogin(null, null, this);
    }
}
