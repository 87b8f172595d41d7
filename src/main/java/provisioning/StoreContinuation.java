/*
 * Suspension state for ProvisioningController.runNetworkTransition, carrying only the resumed
 * value and the label.
 */
package provisioning;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreContinuation extends ContinuationImpl {
    public final ProvisioningController owner;
    public Object input;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Flags a resumption so the owner continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        // Re-enters runNetworkTransition with a null first argument and passes its result,
        // suspended marker included, straight up.
        return this.owner.runNetworkTransition(null, this);
    }

    public StoreContinuation(ProvisioningController owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
