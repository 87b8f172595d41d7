/*
 * Resume frame for Provisioner.runSafely: invokeSuspend stores the resumed value and re-enters the
 * method with two nulls and itself.
 */
package provisioning;

public final class ProvisioningStateContinuation extends q7.ContinuationImpl {

    public ScreenContext state;

    public final Provisioner owner;

    public Object result;

    public int label;

    public ProvisioningStateContinuation(Provisioner provisioner, q7.ContinuationImpl continuation) {
        super(continuation);
        this.owner = provisioner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its low bits, so 3 becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return owner.runSafely(null, null, this);
    }
}
