/*
 * Resume frame for Provisioner.getConfig: invokeSuspend stores the resumed value and calls
 * getConfig with null and itself.
 */
package provisioning;

public final class ComponentsLoadContinuation extends q7.ContinuationImpl {

    public final Provisioner owner;

    public Object result;

    public int label;

    public ComponentsLoadContinuation(Provisioner provisioner, q7.ContinuationImpl continuation) {
        super(continuation);
        this.owner = provisioner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps the lower bits, so 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return owner.getConfig(null, this);
    }
}
