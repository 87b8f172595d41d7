/*
 * Holds the resumption state of UpdateHelper.awaitSuccess: label tracks the suspend point and
 * result holds the value delivered on resumption. invokeSuspend stores the result and re-enters
 * awaitSuccess with null as its first argument.
 */
package com.example.commercial_vpn.updates;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public SuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the state machine as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return UpdateHelper.awaitSuccess(null, this);
    }
}
