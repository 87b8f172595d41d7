/*
 * Suspension state for ProvisioningController.reconcileAccount. Besides the resumed value and
 * label, it exposes public slots for two algorithm names, an installation id, a controller, a
 * Function1, an r8.a_2, a network lease and an index.
 */
package provisioning;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class ProvisionFlowContinuation extends ContinuationImpl {
    public final ProvisioningController owner;
    public Object input;
    public int label;
    public String encryptionAlgorithm;
    public String installationId;
    public String signingAlgorithm;
    public ProvisioningController store;
    public Function1 keySource;
    public r8.a_2 catalog;
    public AccountNetworkLease step;
    public int index;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Flags a resumption so the owner continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        // Only this continuation is passed, last of six arguments; the other five are null, and
        // the call's result is returned as is.
        return this.owner.reconcileAccount(null, null, null, null, null, this);
    }

    public ProvisionFlowContinuation(ProvisioningController owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
