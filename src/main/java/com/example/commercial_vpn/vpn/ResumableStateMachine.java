/*
 * Resumption frame for AwgEngineController.startVpn. On resume it saves the result, sets the sign
 * bit of label and calls startVpn again with false, null and this frame. The suspension marker is
 * returned unchanged; any other value is wrapped in Result.
 */
package com.example.commercial_vpn.vpn;

import j7.Result;
import p7.CoroutineSingletons;
import q7.ContinuationImpl;

public final class ResumableStateMachine extends ContinuationImpl {
    public Object result;
    public int label;
    public final AwgEngineController this$0;

    public ResumableStateMachine(AwgEngineController awgEngineController, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = awgEngineController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set on every resume; result and label stay in this frame for startVpn to
        // read.
        this.label |= Integer.MIN_VALUE;
        Object objStartVpn = this.this$0.startVpn(false, null, this);
        return objStartVpn == CoroutineSingletons.COROUTINE_SUSPENDED ? objStartVpn : new Result(objStartVpn);
    }
}
