/*
 * Suspension state for ProvisioningController.runWithSession, with public slots for an r8.a_2
 * catalog, a q7.i_2 request and an index.
 */
package provisioning;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RouteCatalogContinuation extends ContinuationImpl {
    public final ProvisioningController owner;
    public Object input;
    public int label;
    public r8.a_2 catalog;
    public q7.i_2 request;
    public int index;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Flags a resumption so the owner continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        // Re-enters runWithSession with a null first argument and hands back whatever it returns.
        return this.owner.runWithSession(null, this);
    }

    public RouteCatalogContinuation(ProvisioningController owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
