package com.example.commercial_vpn.vpn;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Deferred;

/** Kind 0 awaits the status query's deferred (VpnSuspendTask kind 10 runs it under a timeout). */
public final class AwgAwaitTask implements Function2<Object, Continuation<? super Object>, Object> {
    private final Deferred<?> deferred;
    private final int kind;

    public AwgAwaitTask(Object deferred, Object completion, int kind) {
        this.deferred = (Deferred<?>) deferred;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Object> continuation) {
        return deferred.await(continuation);
    }
}
