/*
 * Resume frame for ProvisioningClient.requestChallenge: invokeSuspend records the resumed value
 * and calls that method again.
 */
package provisioning;

public final class RegistrationContinuation extends q7.ContinuationImpl {
    public final app.provisioning.ProvisioningClient owner;
    public app.provisioning.ProvisioningClient provider;
    public Object result;
    public int label;

    public RegistrationContinuation(app.provisioning.ProvisioningClient owner, q7.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its low bits. Both data arguments are then passed
        // as null.
        this.label |= Integer.MIN_VALUE;
        return owner.requestChallenge(null, null, this);
    }
}
