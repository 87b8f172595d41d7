/*
 * Holds the suspended state of ProvisioningController.runRetainedTask, keeping account, callbacks
 * and lock across a suspension, and re-enters that method with this frame when resumed.
 */
package provisioning;

import continuations.SuspendFrame;
import functions.BooleanSource;
import app.auth4.FunctionAdapter;
import locking.AsyncLock;

public final class ValidationContinuation extends SuspendFrame {
    public ProvisioningAccountSnapshot account;
    public BooleanSource storage;
    public FunctionAdapter verifier;
    public AsyncLock bundle;
    public BooleanSource material;
    public int label;
    public Object result;
    public int state;
    public final ProvisioningController service;

    public ValidationContinuation(ProvisioningController provisioningController, SuspendFrame continuation) {
        super(continuation);
        this.service = provisioningController;
    }

    @Override
    public final Object proceed(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Passes null for all three leading arguments and returns the callee's result unchanged,
        // suspended marker included.
        return this.service.runRetainedTask(null, null, null, this);
    }
}
