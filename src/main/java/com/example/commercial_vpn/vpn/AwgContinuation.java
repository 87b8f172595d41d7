/*
 * Resumes AwgEngineController.afterRuntimeCommandAccepted after a suspension: invokeSuspend stores
 * the resumed value, sets the sign bit of state, then calls back into the controller with this
 * object as its continuation.
 */
package com.example.commercial_vpn.vpn;

import intrinsics.CoroutineSingletons;
import result.Result;
import suspending.ContinuationBase;

public final class AwgContinuation extends ContinuationBase {
    public Object result;
    public int state;
    public final AwgEngineController tunnel;

    public AwgContinuation(AwgEngineController tunnel, ContinuationBase continuation) {
        super(continuation);
        this.tunnel = tunnel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        Object afterRuntimeCommandAccepted = this.tunnel.afterRuntimeCommandAccepted(null, 0L, this);
        // When the controller suspends again its marker is passed up as is; any other value is
        // wrapped in a Result.
        if (afterRuntimeCommandAccepted == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return afterRuntimeCommandAccepted;
        }
        return new Result(afterRuntimeCommandAccepted);
    }
}
