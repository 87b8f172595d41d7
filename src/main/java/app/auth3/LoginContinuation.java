/*
 * Carries two strings, an EpochBinding, an untyped object, an AuthSession and a UserProfile with
 * the result and label. On s it calls AuthRepository.restoreAccount again with two nulls and
 * itself.
 */
package app.auth3;

import com.example.commercial_vpn.auth.AuthSession;
import com.example.commercial_vpn.auth.UserProfile;
import provisioning.EpochBinding;

public final class LoginContinuation extends q7.c_2 {
    public String L$0;
    public String L$1;
    public EpochBinding L$2;
    public Object L$3;
    public AuthSession L$4;
    public UserProfile L$5;
    public Object result;
    public int label;
    public final AuthRepository this$0;

    public LoginContinuation(AuthRepository repository, q7.c_2 continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.restoreAccount(null, null, this);
    }
}
