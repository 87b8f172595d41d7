/*
 * Saved state for FailureReason.resume: s stores the incoming result in state, sets resumeState's
 * top bit and calls resume with the owner and itself.
 */
package datastore;

import k9.z_2;

public final class StorageFileContinuation extends q7.c_2 {
    public z_2 file;
    public Object state;
    public FailureReason store;
    public int resumeState;
    public final FailureReason owner;

    public StorageFileContinuation(FailureReason owner, q7.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object s(Object result) {
        this.state = result;
        this.resumeState |= 0x80000000;
        return FailureReason.resume(this.owner, this);
    }
}
