/*
 * Suspension state for ProvisioningController.readStoredAccount, carrying an r8.c_2 source slot
 * next to the resumed value and label.
 */
package provisioning;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RenameContinuation extends ContinuationImpl {
    public final ProvisioningController owner;
    public Object input;
    public int label;
    public r8.c_2 source;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Flags a resumption so the owner continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        // readStoredAccount takes only the continuation, so resuming passes nothing else.
        return this.owner.readStoredAccount(this);
    }

    public RenameContinuation(ProvisioningController owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
