/*
 * Holds the suspended state of AuthRepository.getValidSession: two millisecond timestamps, a
 * session, an account snapshot and a flag kept between steps. On resume, s re-enters
 * getValidSession with 0 and this object.
 */
package app.auth3;

import com.example.commercial_vpn.auth.AuthSession;
import provisioning.ProvisioningAccountSnapshot;

public final class TimedSessionContinuation extends q7.c_2 {
    public long nowMs;
    public long startMs;
    public AuthSession session;
    public ProvisioningAccountSnapshot tokenOut;
    public Object value;
    public final AuthRepository owner;
    public boolean flag;
    public int label;
    public Object result;

    public TimedSessionContinuation(AuthRepository authRepository, q7.c_2 continuation) {
        super(continuation);
        this.owner = authRepository;
    }

    @Override
    public final Object s(Object outcome) {
        Object sessionResult;
        this.value = outcome;
        this.label |= Integer.MIN_VALUE;
        sessionResult = this.owner.getValidSession(0L, this);
        // The suspension marker is passed up unchanged. Any other result is wrapped in a j7.i_2
        // before it is returned.
        if (sessionResult == p7.a_2.COROUTINE_SUSPENDED) {
            return sessionResult;
        }
        return new j7.i_2(sessionResult);
    }
}
