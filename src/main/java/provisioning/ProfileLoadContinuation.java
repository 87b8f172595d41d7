/*
 * Resume frame for ProvisioningLoader.loadForced: invokeSuspend forwards a suspend marker
 * unchanged and wraps a finished value in a new j7.Result.
 */
package provisioning;

public final class ProfileLoadContinuation extends q7.ContinuationImpl {
    public final ProvisioningLoader owner;
    public Object result;
    public int label;

    public ProfileLoadContinuation(ProvisioningLoader owner, q7.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object loadForced = owner.loadForced(this);
        // Any value other than the p7.CoroutineSingletons.COROUTINE_SUSPENDED marker counts as
        // finished and is wrapped.
        if (loadForced == p7.CoroutineSingletons.COROUTINE_SUSPENDED) return loadForced;
        return new j7.Result(loadForced);
    }
}
