/*
 * Resumes RequestBuilder.await on the stored builder. It records the delivered result, sets the
 * top bit of label and calls await with null and itself. The suspended marker is returned as is,
 * while a finished value is wrapped in Result.
 */
package com.example.commercial_vpn.vpn;

import continuations.ContinuationBase;
import core.Result;
import suspension.CoroutineSingletons;
import app.tasks.RequestBuilder;

public final class MaintenanceContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final RequestBuilder builder;

    public MaintenanceContinuation(RequestBuilder builder, ContinuationBase completion) {
        super(completion);
        this.builder = builder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.builder.await(null, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
