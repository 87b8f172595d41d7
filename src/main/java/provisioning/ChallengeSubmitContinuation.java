/*
 * Resume frame for ProvisioningController.runGuardedTransition: invokeSuspend records the resumed
 * value and calls that method again with null for its four leading arguments and itself last.
 */
package provisioning;

public final class ChallengeSubmitContinuation extends q7.ContinuationImpl {
    public ProvisioningAccountSnapshot request;
    public y7.c_2 signedRequest;
    public final ProvisioningController owner;
    public r8.a_2 requestData;
    public y7.e_2 identity;
    public y7.c_2 session;
    public ProvisioningStepLambda catalog;
    public Object result;
    public int resultLabel2;
    public app.core.DeviceStore store;
    public int label;
    public int resultLabel;

    public ChallengeSubmitContinuation(ProvisioningController owner, q7.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The flag is written to resultLabel2, not to resultLabel or label. A value of 0 becomes
        // Integer.MIN_VALUE, and any low bits are kept.
        this.resultLabel2 |= Integer.MIN_VALUE;
        return owner.runGuardedTransition(null, null, null, null, this);
    }
}
