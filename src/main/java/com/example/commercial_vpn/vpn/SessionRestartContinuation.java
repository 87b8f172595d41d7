/*
 * Continuation frame for RuntimeController.applyConfig. It carries restart state across
 * suspensions: a session ticket, two VpnProfile values, a lock handle, retry and attempt counters,
 * an index, the last error, a retry policy and the active session.
 */
package com.example.commercial_vpn.vpn;

import result.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import locks.LockHandle;

public final class SessionRestartContinuation extends ContinuationImpl {

    public final RuntimeController owner;
    public int label;
    public Object result;
    public boolean restarting;
    public AwgSessionTicket profile;
    public VpnProfile session;
    public VpnProfile fallbackSession;
    public LockHandle job;
    public int retries;
    public Object previousState;
    public int attempt;
    public Object request;
    public int index;
    public Object lastError;
    public TunnelEngineHost retryPolicy;
    public AwgActiveSession activeSession;

    public SessionRestartContinuation(RuntimeController owner, ContinuationImpl base) {
        super(base);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // On resumption it stores the result, sets the top bit of label and re-enters applyConfig
        // with false and null. COROUTINE_SUSPENDED passes through, and other values are wrapped in
        // a Result.
        Object value = this.owner.applyConfig(false, null, this);
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) return value;
        return new Result(value);
    }
}
