/*
 * Resumes ProvisioningController.teardownVpnRuntime with a null first argument: s saves its
 * argument, sets label's sign bit and returns the owner's result unwrapped.
 */
package provisioning;

public final class ConnectContinuation extends q7.c_2 {
    public VpnRuntimeHandle L$0;
    public ProvisioningController L$1;
    public Throwable L$2;
    public Object result;
    public int label;
    public final ProvisioningController owner;

    public ConnectContinuation(ProvisioningController owner, q7.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.teardownVpnRuntime(null, this);
    }
}
