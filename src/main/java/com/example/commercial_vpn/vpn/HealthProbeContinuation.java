/*
 * Carries the locals of AwgEngineController.start across a suspension: a name, a PendingCommand,
 * two throwables and a timestamp. On resume it stores the result, sets the top bit of label and
 * calls start again with itself. A COROUTINE_SUSPENDED answer passes through, and any other value
 * is wrapped in Result.
 */
package com.example.commercial_vpn.vpn;

import continuations.ContinuationBase;
import core.Result;
import suspension.CoroutineSingletons;

public final class HealthProbeContinuation extends ContinuationBase {
    public String name;
    public PendingCommand state;
    public Throwable error;
    public Throwable cause;
    public long timestamp;
    public Object result;
    public int label;
    public final AwgEngineController controller;

    public HealthProbeContinuation(AwgEngineController controller, ContinuationBase completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.controller.start(null, 0L, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
