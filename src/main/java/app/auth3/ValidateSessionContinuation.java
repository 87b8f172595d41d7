/*
 * Holds the suspended state of AuthRepository.register: a caught exception, an email, an attempt
 * count, a session, a token and a verified EpochBinding kept between steps. On resume, s re-enters
 * register with this object and null for the other three arguments.
 */
package app.auth3;

import com.example.commercial_vpn.auth.AuthSession;
import provisioning.EpochBinding;

public final class ValidateSessionContinuation extends q7.c_2 {
    public Exception error;
    public String email;
    public int flags;
    public int attempt;
    public AuthSession session;
    public String token;
    public final AuthRepository owner;
    public Object value;
    public EpochBinding verifiedBinding;

    public ValidateSessionContinuation(AuthRepository authRepository, q7.c_2 continuation) {
        super(continuation);
        this.owner = authRepository;
    }

    @Override
    public final Object s(Object outcome) {
        Object registerResult;
        this.value = outcome;
        // In this class the sign bit goes on flags, the field that plays label's role here.
        this.flags |= Integer.MIN_VALUE;
        registerResult = this.owner.register(null, null, null, this);
        // The suspension marker is passed up as is; any other result is wrapped in a j7.i_2.
        if (registerResult == p7.a_2.COROUTINE_SUSPENDED) {
            return registerResult;
        }
        return new j7.i_2(registerResult);
    }
}
