/*
 * Suspension state for ProvisioningController.updateAccountKey. It holds the resumed value, the
 * label and public slots for an installation id, an account snapshot and an r8.c_2 value.
 */
package provisioning;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProvisionContinuation2 extends ContinuationImpl {
    public Object input;
    public int label;
    public String installationId;
    public ProvisioningAccountSnapshot store;
    public r8.c_2 keyMaterial;
    public final ProvisioningController owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Flags a resumption so the owner continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        // Re-enters with nulls in the first and third positions and this object in the second;
        // whatever updateAccountKey returns goes straight back, suspended marker included.
        return this.owner.updateAccountKey(null, this, null);
    }

    public ProvisionContinuation2(ProvisioningController owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
