/*
 * Resumes the static ProvisioningController.completeProvisioningReset with the owner, null and
 * itself, after saving its argument and setting label's sign bit; the result is returned
 * unwrapped.
 */
package provisioning;

public final class StopContinuation extends q7.c_2 {
    public Throwable L$0;
    public Object result;
    public int label;
    public final ProvisioningController owner;

    public StopContinuation(ProvisioningController owner, q7.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ProvisioningController.completeProvisioningReset(this.owner, null, this);
    }
}
