/*
 * Resumes MultiRoleHolder.checkForUpdates after it suspends: invokeSuspend stores the value it was
 * resumed with in result, sets the sign bit of label, and calls checkForUpdates again, passing
 * itself as the continuation.
 */
package com.example.commercial_vpn.updates;

import app.navigation.internal.MultiRoleHolder;
import core.Result;
import intrinsics.CoroutineSingletons;
import continuations.Continuation;

public final class ManifestContinuation extends continuations.ContinuationImpl {
    public Object result;
    public int label;
    public final MultiRoleHolder this$0;

    public ManifestContinuation(final MultiRoleHolder this$0, final Continuation continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        final Object outcome = this.this$0.checkForUpdates(this);
        // A suspension marker is returned as is; any other outcome is wrapped in a Result.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }
}
