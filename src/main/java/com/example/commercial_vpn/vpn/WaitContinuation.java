/*
 * Re-enters Socks5Prober.probe on resumption and passes itself as the continuation, so the call
 * can suspend again.
 */
package com.example.commercial_vpn.vpn;

import continuations.ContinuationBase;
import results.Result;
import suspension.CoroutineSingletons;

// Continuation of Socks5Prober.probe; a completed value is wrapped in a Result.
public final class WaitContinuation extends ContinuationBase {
    public final Socks5Prober delayer;
    public Object input;
    public int state;

    public WaitContinuation(Socks5Prober delayer, ContinuationBase completion) {
        super(completion);
        this.delayer = delayer;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        this.state |= 0x80000000;

        Object result = this.delayer.probe(0L, this);
        // A COROUTINE_SUSPENDED marker is passed up unchanged, so the caller suspends too. Any
        // other value is the finished probe value, which is boxed in a Result.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return new Result(result);
    }
}
