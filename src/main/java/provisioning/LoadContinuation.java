/*
 * Resumes ProvisioningController.evaluateInactivity with a null first argument: s saves its
 * argument, sets label's sign bit and returns the result unwrapped, reading no L$ or I$ field.
 */
package provisioning;

public final class LoadContinuation extends q7.c_2 {
    public r6.n1_2 L$0;
    public r8.a_2 L$1;
    public int I$0;
    public int I$1;
    public int I$2;
    public Object result;
    public int label;
    public final ProvisioningController owner;

    public LoadContinuation(ProvisioningController owner, q7.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.evaluateInactivity(null, this);
    }
}
