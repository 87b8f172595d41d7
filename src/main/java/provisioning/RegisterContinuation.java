/*
 * Suspension state for ProvisioningClient.registerDevice. registerOwner is the final receiver set
 * at construction, while owner is a separate mutable slot the constructor leaves null.
 */
package provisioning;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.provisioning.ProvisioningClient;

public final class RegisterContinuation extends ContinuationImpl {
    public final ProvisioningClient registerOwner;
    public ProvisioningClient owner;
    public Object input;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Flags a resumption so the owner continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        // Resumes by calling registerDevice on registerOwner with two nulls and this continuation.
        return registerOwner.registerDevice(null, null, this);
    }

    public RegisterContinuation(ProvisioningClient registerOwner, ContinuationImpl completion) {
        super(completion);
        this.registerOwner = registerOwner;
    }
}
