/*
 * Resume frame for ProvisioningController.dispatchLeaseTask: invokeSuspend stores the resumed
 * value, flags resultLabel and re-enters the method with two nulls.
 */
package provisioning;

public final class RevalidateTokenContinuation extends q7.ContinuationImpl {
    public app.auth3.LegacySessionUpgrade catalog;
    public final ProvisioningController owner;
    public r8.a_2 requestData;
    public ProvisioningAccountSnapshot request;
    public Object result;
    public int resultLabel;
    public int label;

    public RevalidateTokenContinuation(ProvisioningController owner, q7.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of resultLabel and keeps its low bits, so 2 becomes 0x80000002; label
        // is left alone.
        this.resultLabel |= Integer.MIN_VALUE;
        return owner.dispatchLeaseTask(null, null, this);
    }
}
