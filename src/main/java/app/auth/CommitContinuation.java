/*
 * Continuation that holds resumable state for ProvisioningOwner.resolveCatalog and passes itself
 * back to that method when resumed.
 */
package app.auth;

import continuations.ContinuationImpl;
import sync.Mutex;

public final class CommitContinuation extends ContinuationImpl {
    public Object result;
    public int stage;
    public Mutex buffer;
    public int state;
    public final ProvisioningOwner owner;

    public CommitContinuation(ProvisioningOwner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of state marks this object as resumed for resolveCatalog.
        this.state |= Integer.MIN_VALUE;
        return this.owner.resolveCatalog(this);
    }
}
