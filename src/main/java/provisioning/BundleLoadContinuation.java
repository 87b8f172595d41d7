/*
 * Holds the suspended state of a bundle request on ProvisioningManager: the fields keep what the
 * request needs across a suspension, and proceed re-enters requestProvisioningBundle with this
 * frame.
 */
package provisioning;

import results.Outcome;
import continuations.SuspendFrame;
import coroutines.SuspendMarker;

public final class BundleLoadContinuation extends SuspendFrame {
    public Object provenance;
    public VerifiedProvisioningBundle bundle;
    public String rawEnvelope;
    public ProvisioningAccountSnapshot account;
    public Object verifier;
    public int label;
    public Object result;
    public int state;
    public final ProvisioningManager service;

    public BundleLoadContinuation(ProvisioningManager manager, SuspendFrame completion) {
        super(completion);
        this.service = manager;
    }

    @Override
    public final Object proceed(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        // Re-enters with a null first argument and this frame; a suspended marker is passed
        // straight back, and any other value is wrapped in an Outcome.
        Object value = service.requestProvisioningBundle(null, this);
        if (value == SuspendMarker.COROUTINE_SUSPENDED) {
            return value;
        }
        return new Outcome(value);
    }
}
