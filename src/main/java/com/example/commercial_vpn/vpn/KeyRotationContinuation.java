/*
 * Resumes DataplaneProbes.awaitProbe. The delivered value is stored, the top bit of label is set,
 * and the method is re-entered with this object. COROUTINE_SUSPENDED passes through untouched;
 * anything else returns wrapped in a Result.
 */
package com.example.commercial_vpn.vpn;

import continuations.ContinuationBase;
import core.Result;
import suspension.CoroutineSingletons;

public final class KeyRotationContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final DataplaneProbes probes;

    public KeyRotationContinuation(DataplaneProbes probes, ContinuationBase completion) {
        super(completion);
        this.probes = probes;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.probes.awaitProbe(this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
