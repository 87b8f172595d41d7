/*
 * Resume frame for ProvisioningController.dispatchSessionAction: invokeSuspend records the resumed
 * value and calls the method again with two nulls and itself.
 */
package provisioning;

public final class RevalidationContinuation extends q7.ContinuationImpl {
    public ProvisioningAccountSnapshot session;
    public Object result;
    public int resultLabel;
    public q7.i_2 sessionToken;
    public r8.a_2 requestData;
    public int label;
    public final ProvisioningController owner;

    public RevalidationContinuation(ProvisioningController owner, q7.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The flag goes into resultLabel and not label; a value of 0 becomes Integer.MIN_VALUE.
        this.resultLabel |= Integer.MIN_VALUE;
        return owner.dispatchSessionAction(null, null, this);
    }
}
