/*
 * Holds eight saved values (three strings, an AuthMethods, an EpochBinding, an EmailAuthStart and
 * two untyped objects) plus a boolean, a result and a label. On s it calls
 * PasswordlessAuthManager.startEmailEnrollment again with null, false, null, null and itself.
 */
package app.auth3;

import com.example.commercial_vpn.auth.AuthMethods;
import com.example.commercial_vpn.auth.EmailAuthStart;
import provisioning.EpochBinding;

public final class EmailAuthStartContinuation extends q7.c_2 {
    public String L$0;
    public AuthMethods L$1;
    public String L$2;
    public EpochBinding L$3;
    public Object L$4;
    public String L$5;
    public Object L$6;
    public EmailAuthStart L$7;
    public boolean Z$0;
    public int label;
    public Object result;
    public final PasswordlessAuthManager this$0;

    public EmailAuthStartContinuation(PasswordlessAuthManager repository, q7.c_2 continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.startEmailEnrollment(null, false, null, null, this);
    }
}
