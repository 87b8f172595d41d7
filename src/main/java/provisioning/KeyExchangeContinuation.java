/*
 * Resume frame for ProvisioningController.createLease: invokeSuspend stores the resumed value and
 * re-enters createLease.
 */
package provisioning;

public final class KeyExchangeContinuation extends q7.ContinuationImpl {
    public ChallengeDecoder session;
    public String requestId;
    public final ProvisioningController owner;
    public r8.c_2 requestData;
    public Object result;
    public int label;

    public KeyExchangeContinuation(ProvisioningController owner, q7.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The continuation is the middle argument here, between two nulls, and is not the last
        // one.
        return owner.createLease(null, this, null);
    }
}
