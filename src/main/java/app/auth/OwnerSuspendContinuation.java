/*
 * Holds the saved locals and resume label of ProvisioningOwner.refresh between suspensions, so one
 * frame can carry a refresh across several suspend points. On resume, invokeSuspend records the
 * incoming result and calls refresh again with this frame. A returned COROUTINE_SUSPENDED marker
 * passes through unchanged; any finished value is wrapped in a Result.
 */
package app.auth;

import app.continuation.ContinuationImpl;
import app.intrinsics.CoroutineSingletons;
import app.result.Result;
import app.sync.Mutex2;

public final class OwnerSuspendContinuation extends ContinuationImpl {
    public String savedText;
    public OwnerState savedState;
    public Long savedLong;
    public Object savedValue;
    public Throwable savedError;
    public Object savedOther;
    public Mutex2 mutex;
    public boolean savedFlag;
    public boolean savedOtherFlag;
    public int savedInt;
    public Object result;
    public int label;
    public final ProvisioningOwner owner;

    public OwnerSuspendContinuation(ProvisioningOwner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption so the owner continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.refresh(null, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
