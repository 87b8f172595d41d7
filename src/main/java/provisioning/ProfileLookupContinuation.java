/*
 * Resume frame for the static ProvisioningLoader.loadVerified: invokeSuspend records the resumed
 * value and calls that method with the owning loader and itself.
 */
package provisioning;

public final class ProfileLookupContinuation extends q7.ContinuationImpl {
    public final ProvisioningLoader owner;
    public Object result;
    public ProvisioningLoader provider;
    public int label;

    public ProfileLookupContinuation(ProvisioningLoader owner, q7.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its low bits, so 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return ProvisioningLoader.loadVerified(owner, this);
    }
}
