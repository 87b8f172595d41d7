/*
 * Resume frame for ProvisioningController.stopVpnRuntime: invokeSuspend stores the resumed value
 * and calls stopVpnRuntime with null and itself.
 */
package provisioning;

public final class ProviderSyncContinuation extends q7.ContinuationImpl {
    public final ProvisioningController owner;
    public Object result;
    public int label;

    public ProviderSyncContinuation(ProvisioningController owner, q7.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps the lower bits, so 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return owner.stopVpnRuntime(null, this);
    }
}
