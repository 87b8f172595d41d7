/*
 * Resumes XrayStopAwaiter.awaitStop on the stored instance. It saves the delivered result, sets
 * the top bit of label and re-enters awaitStop with itself. COROUTINE_SUSPENDED is handed back
 * unchanged, and any other outcome is wrapped in Result.
 */
package com.example.commercial_vpn.vpn;

import continuations.ContinuationBase;
import core.Result;
import suspension.CoroutineSingletons;

public final class MaintenanceStopContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final XrayStopAwaiter builder;

    public MaintenanceStopContinuation(XrayStopAwaiter builder, ContinuationBase completion) {
        super(completion);
        this.builder = builder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.builder.awaitStop(this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
