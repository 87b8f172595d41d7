/*
 * Carries the state for resuming RuntimeController.handleStartFailure: the active and pending
 * sessions, a failure, the last result and a label.
 */
package com.example.commercial_vpn.vpn;

import java.io.Serializable;

public final class AwgSessionContinuation extends q7.c_2 {
    public AwgActiveSession activeSession;
    public AwgSessionTicket pendingSession;
    public final RuntimeController this$0;
    public AwgSessionContinuation(RuntimeController runtimeController, q7.c_2 continuation) {
        super(continuation);
        this.this$0 = runtimeController;
    }

    public Throwable failure;
    public Object result;
    public int label;

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        // With the sign bit of label set, handleStartFailure is re-entered with null arguments and
        // this object; COROUTINE_SUSPENDED passes through as is, and any other value is wrapped in
        // j7.i_2.
        this.label |= Integer.MIN_VALUE;
        Object handleStartFailure = this.this$0.handleStartFailure(null, null, this);
        return handleStartFailure == p7.a_2.COROUTINE_SUSPENDED ? handleStartFailure : new j7.i_2(handleStartFailure);
    }
}
