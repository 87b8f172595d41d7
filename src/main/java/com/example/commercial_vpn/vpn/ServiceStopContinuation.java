/*
 * Continuation frame for ServerFlowMapper.emit, holding only label and the resumed result.
 */
package com.example.commercial_vpn.vpn;

import app.auth.ServerFlowMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceStopContinuation extends ContinuationImpl {

    public final ServerFlowMapper service;
    public int label;
    public Object result;

    public ServiceStopContinuation(ServerFlowMapper service, Continuation base) {
        super(base);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // On resumption it stores the result, sets the top bit of label and calls emit with a null
        // value, returning its result directly, suspension marker included.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.service.emit(null, this);
    }
}
