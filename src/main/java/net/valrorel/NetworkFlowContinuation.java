/*
 * Continuation handed to SharedUtils.runTransactionSuspending. Resuming it records the result and
 * calls that function again with itself.
 */
package net.valrorel;

import app.core.SharedUtils;

import provisioning.ProvisioningState;

/** Continuation state for a suspending SharedUtils.runTransactionSuspending call. */
public final class NetworkFlowContinuation extends q7.c_2 {
    public y7.c_2 delegate;

    public ProvisioningState source;

    public boolean finished;

    public boolean started;

    public Object input;

    public int flags;

    public NetworkFlowContinuation(o7.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object s(Object result) {
        this.input = result;
        // Sets the sign bit of flags before re-entry; the resumed result itself is kept in input.
        this.flags |= Integer.MIN_VALUE;
        return SharedUtils.runTransactionSuspending(null, false, false, null, this);
    }
}
