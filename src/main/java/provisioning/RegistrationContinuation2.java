/*
 * Holds the suspended state of ProvisioningController.runInactivityCheck, keeping account, handler
 * and lock across a suspension, and re-enters that method with this frame when resumed.
 */
package provisioning;

import continuations.SuspendFrame;
import continuations.SuspendBlock;
import locking.AsyncLock;

public final class RegistrationContinuation2 extends SuspendFrame {
    public ProvisioningAccountSnapshot account;
    public SuspendBlock handler;
    public AsyncLock verifier;
    public int label;
    public Object result;
    public int state;
    public int state2;
    public final ProvisioningController service;

    public RegistrationContinuation2(ProvisioningController provisioningController, SuspendFrame continuation) {
        super(continuation);
        this.service = provisioningController;
    }

    @Override
    public final Object proceed(Object obj) {
        this.result = obj;
        this.state2 |= Integer.MIN_VALUE;
        // Marks state2, not state, then passes null for both leading arguments and returns the
        // callee's result as is.
        return this.service.runInactivityCheck(null, null, this);
    }
}
