/*
 * Holds the suspended locals of CoroutineUtils.startDonorRuntime and, when resumed, hands control
 * straight back to that method with itself as the continuation.
 */
package com.example.commercial_vpn.vpn;

import continuations.ContinuationBase;
import coroutines.Continuation;
import functions.BooleanSource;
import flows.ObserverFlowCollector;
import app.account.CoroutineUtils;

// Continuation of CoroutineUtils.startDonorRuntime.
public final class DonorStartContinuation extends ContinuationBase {
    public ObserverFlowCollector scope;
    public BooleanSource callbacks;
    public BooleanSource donorRuntime;
    public int state;
    public Object result;

    public DonorStartContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The resumed value is kept in result and the top bit of state is set before re-entering.
        // The three leading arguments are null, so only this object carries the saved fields into
        // the call.
        this.state |= 0x80000000;

        return CoroutineUtils.startDonorRuntime(null, null, null, this);
    }
}
