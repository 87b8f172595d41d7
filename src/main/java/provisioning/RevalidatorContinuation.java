/*
 * Resume frame for Provisioner.getSettings: invokeSuspend stores the resumed value and calls
 * getSettings with null and itself.
 */
package provisioning;

public final class RevalidatorContinuation extends q7.ContinuationImpl {

    public final Provisioner owner;

    public Object result;

    public int label;

    public RevalidatorContinuation(Provisioner provisioner, q7.ContinuationImpl continuation) {
        super(continuation);
        this.owner = provisioner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps the lower bits.
        this.label |= Integer.MIN_VALUE;
        return owner.getSettings(null, this);
    }
}
