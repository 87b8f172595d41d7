/*
 * Resume frame for the static ProvisioningLoader.loadWithFallback: invokeSuspend stores the
 * resumed value and passes the owning loader and itself.
 */
package provisioning;

public final class ProfileDirectoryContinuation extends q7.ContinuationImpl {
    public final ProvisioningLoader owner;
    public Object result;
    public int label;
    public ProvisioningAccountSnapshot request;

    public ProfileDirectoryContinuation(ProvisioningLoader owner, q7.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps the lower bits, so 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return ProvisioningLoader.loadWithFallback(owner, this);
    }
}
