/*
 * Frame for AuthRepository.fetchCurrentProfile, keeping a session snapshot and a timestamp across
 * suspension; a finished value is wrapped in Result, while the suspension marker is returned
 * unchanged so the caller can suspend.
 */
package app.auth3;

import j7.Result;
import p7.CoroutineSingletons;
import provisioning.ProvisioningAccountSnapshot;

public final class SessionRefreshContinuation extends q7.ContinuationImpl {
    public ProvisioningAccountSnapshot session;
    public long timestamp;
    public Object result;
    public int label;
    public final AuthRepository owner;

    public SessionRefreshContinuation(AuthRepository authRepository, q7.ContinuationImpl continuation) {
        super(continuation);
        this.owner = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object observeProvisioning = this.owner.fetchCurrentProfile(this);
        if (observeProvisioning == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return observeProvisioning;
        }
        // Wrapping happens only after the suspended check, so Result never holds the marker.
        return new Result(observeProvisioning);
    }
}
