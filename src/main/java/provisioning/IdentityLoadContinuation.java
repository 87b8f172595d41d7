/*
 * Resume frame for ProvisioningLoader.syncUpdates: it passes a suspend marker through unchanged
 * and wraps any finished value in j7.Result.
 */
package provisioning;

public final class IdentityLoadContinuation extends q7.ContinuationImpl {
    public final ProvisioningLoader owner;
    public Object result;
    public int label;

    public IdentityLoadContinuation(ProvisioningLoader owner, q7.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The three data arguments are null, so this object is the only input the call receives.
        Object syncUpdates = owner.syncUpdates(null, null, null, this);
        // Only the p7.CoroutineSingletons.COROUTINE_SUSPENDED marker is returned unwrapped, so the
        // caller can tell a pending call from a finished one.
        if (syncUpdates == p7.CoroutineSingletons.COROUTINE_SUSPENDED) return syncUpdates;
        return new j7.Result(syncUpdates);
    }
}
