/*
 * Resume frame for ProvisioningLoader.applyRoutes: invokeSuspend forwards a suspend marker as is
 * and wraps any finished value in j7.Result.
 */
package provisioning;

public final class ProfileRefreshContinuation extends q7.ContinuationImpl {

    public final ProvisioningLoader owner;

    public Object result;

    public int label;

    public ProfileRefreshContinuation(ProvisioningLoader owner, q7.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Both data arguments are null, so this object is the only input the call receives.
        Object applyRoutes = owner.applyRoutes(null, null, this);
        // Only the p7.CoroutineSingletons.COROUTINE_SUSPENDED marker passes through unwrapped.
        if (applyRoutes == p7.CoroutineSingletons.COROUTINE_SUSPENDED) return applyRoutes;
        return new j7.Result(applyRoutes);
    }
}
