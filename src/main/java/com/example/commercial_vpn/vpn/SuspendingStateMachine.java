/*
 * Resumption frame for RequestBuilder.build. On resume it saves the result, sets the sign bit of
 * label and calls build again with this frame. The suspension marker is returned unchanged; any
 * other value is wrapped in Result.
 */
package com.example.commercial_vpn.vpn;

import app.tasks.RequestBuilder;
import j7.Result;
import p7.CoroutineSingletons;
import q7.ContinuationImpl;

public final class SuspendingStateMachine extends ContinuationImpl {
    public Object result;
    public int label;
    public final RequestBuilder this$0;

    public SuspendingStateMachine(RequestBuilder requestBuilder, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = requestBuilder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object objBuild = this.this$0.build(this);
        return objBuild == CoroutineSingletons.COROUTINE_SUSPENDED ? objBuild : new Result(objBuild);
    }
}
