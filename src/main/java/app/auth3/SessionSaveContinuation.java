/*
 * Frame for AuthRepository.logout, keeping a session snapshot and a j7.k value across suspension;
 * as in the other Result-returning frames, a finished value is wrapped in j7.Result and the
 * suspension marker is passed through.
 */
package app.auth3;

import provisioning.ProvisioningAccountSnapshot;

public final class SessionSaveContinuation extends q7.ContinuationImpl {
    public ProvisioningAccountSnapshot session;
    public j7.k continuation;
    public Object result;
    public final AuthRepository owner;
    public int label;

    public SessionSaveContinuation(AuthRepository authRepository, q7.ContinuationImpl continuation) {
        super(continuation);
        this.owner = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object logout = this.owner.logout(this);
        if (logout == p7.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return logout;
        }
        return new j7.Result(logout);
    }
}
