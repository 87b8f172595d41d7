/*
 * Frame for AuthRepository.login, keeping token, email, epoch binding, caught error, session and
 * profile across suspension; unlike most frames here its invokeSuspend wraps a finished value in
 * j7.Result.
 */
package app.auth3;

import com.example.commercial_vpn.auth.AuthSession;
import com.example.commercial_vpn.auth.UserProfile;
import provisioning.EpochBinding;

public final class ProfileLoadContinuation extends q7.ContinuationImpl {
    public String token;
    public String email;
    public EpochBinding request;
    public Exception error;
    public AuthSession session;
    public UserProfile profile;
    public Object result;
    public final AuthRepository owner;
    public int label;

    public ProfileLoadContinuation(AuthRepository authRepository, q7.ContinuationImpl continuation) {
        super(continuation);
        this.owner = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object login = this.owner.login(null, null, this);
        // COROUTINE_SUSPENDED has to pass through unwrapped so the caller suspends; wrapping it
        // would deliver the marker as if it were a result.
        if (login == p7.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return login;
        }
        return new j7.Result(login);
    }
}
