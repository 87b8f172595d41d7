/*
 * Keeps what is needed to resume ConnectController.requestConnectConfig: a step label, fields for
 * a ConnectionTarget and three strings, the value last passed in, and the controller.
 */
package com.example.commercial_vpn.vpn;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceStateContinuation extends ContinuationImpl {

    public int label;
    public ConnectionTarget target;

    public String firstValue;

    public String secondValue;

    public String thirdValue;

    public Object result;
    public final ConnectController controller;

    public ServiceStateContinuation(ConnectController connectController, ContinuationImpl completion) {
        super(completion);
        this.controller = connectController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit and keeps its lower bits, then re-enters requestConnectConfig with
        // null arguments and itself as continuation; the suspended marker is passed back
        // unchanged, and any other value is wrapped.
        this.label |= Integer.MIN_VALUE;
        Object requestConnectConfig = this.controller.requestConnectConfig(null, null, null, this);
        return requestConnectConfig == CoroutineSingletons.COROUTINE_SUSPENDED ? requestConnectConfig : new j7.i_2(requestConnectConfig);
    }
}
