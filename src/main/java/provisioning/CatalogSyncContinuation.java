/*
 * Resume frame for ProvisioningController.completeSession: invokeSuspend stores the resumed value
 * and calls that method with null and itself.
 */
package provisioning;

public final class CatalogSyncContinuation extends q7.ContinuationImpl {
    public ChallengeDecoder session;
    public final ProvisioningController owner;
    public r8.c_2 requestData;
    public Object result;
    public int label;

    public CatalogSyncContinuation(ProvisioningController owner, q7.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Unlike most sibling frames, the sign bit goes into label itself, because this class has
        // no separate resultLabel.
        this.label |= Integer.MIN_VALUE;
        return owner.completeSession(null, this);
    }
}
