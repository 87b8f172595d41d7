/*
 * Resumes AwgEngineController.stop, keeping a duration across the suspension. It stores the
 * delivered result, sets the top bit of label and calls stop with null, 0L and itself. The
 * suspended marker passes through, and any other value is wrapped in Result.
 */
package com.example.commercial_vpn.vpn;

import continuations.ContinuationBase;
import core.Result;
import suspension.CoroutineSingletons;

public final class TimedSessionContinuation extends ContinuationBase {
    public long duration;
    public Object result;
    public int label;
    public final AwgEngineController controller;

    public TimedSessionContinuation(AwgEngineController controller, ContinuationBase completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.controller.stop(null, 0L, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
