/*
 * Resume frame for ProvisioningController.dispatchSessionTask: invokeSuspend records the resumed
 * value, flags resultLabel and calls the method again with only itself non-null.
 */
package provisioning;

public final class CatalogRevalidateContinuation extends q7.ContinuationImpl {
    public ProvisioningAccountSnapshot request;
    public final ProvisioningController owner;
    public r8.a_2 requestData;
    public q7.i_2 session;
    public Object result;
    public int resultLabel;
    public int label;

    public CatalogRevalidateContinuation(ProvisioningController owner, q7.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of resultLabel, so a value of 1 becomes 0x80000001; the lower bits are
        // kept.
        this.resultLabel |= Integer.MIN_VALUE;
        return owner.dispatchSessionTask(null, null, this);
    }
}
