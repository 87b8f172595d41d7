/*
 * Continuation frame for XrayVpnController.awaitReady, holding only label and the resumed result.
 */
package com.example.commercial_vpn.vpn;

import result.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnedRuntimeStartContinuation extends ContinuationImpl {

    public final XrayVpnController owner;
    public int label;
    public Object result;

    public OwnedRuntimeStartContinuation(XrayVpnController owner, ContinuationImpl base) {
        super(base);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // On resumption it stores the result, sets the top bit of label and calls awaitReady
        // again. A COROUTINE_SUSPENDED marker is returned as is, and any other value is wrapped in
        // a Result.
        Object value = this.owner.awaitReady(this);
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) return value;
        return new Result(value);
    }
}
