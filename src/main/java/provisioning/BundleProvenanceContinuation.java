/*
 * Holds the suspended state of ProvisioningManager.acquireBundle: the fields carry the identity,
 * material, account and lock across a suspension, and proceed re-enters acquireBundle with this
 * frame.
 */
package provisioning;

import continuations.SuspendFrame;
import locking.AsyncLock;

public final class BundleProvenanceContinuation extends SuspendFrame {
    public RegistrationIdentity provenance;
    public DeviceRegistrationMaterial material;
    public ProvisioningAccountSnapshot account;
    public AsyncLock verifier;
    public int label;
    public Object result;
    public int state;
    public int state2;
    public final ProvisioningManager manager;

    public BundleProvenanceContinuation(ProvisioningManager manager, SuspendFrame completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object proceed(Object result) {
        this.result = result;
        this.state2 |= Integer.MIN_VALUE;
        // Passes null for both leading arguments and returns whatever acquireBundle returns,
        // suspended marker included.
        return manager.acquireBundle(null, null, this);
    }
}
