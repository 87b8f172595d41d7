/*
 * Resumes the static RuntimeSupport.start, so it holds no owning object. It saves the result, sets
 * the top bit of label and calls start with null, 0L, null, null and itself. Non-suspended
 * outcomes come back wrapped in Result.
 */
package com.example.commercial_vpn.vpn;

import continuations.ContinuationBase;
import core.Result;
import coroutines.Continuation;
import suspension.CoroutineSingletons;

public final class TunnelStartContinuation extends ContinuationBase {
    public Object result;
    public int label;

    public TunnelStartContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = RuntimeSupport.start(null, 0L, null, null, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
