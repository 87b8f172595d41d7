package com.example.commercial_vpn.vpn;

import app.account.CoroutineUtils;

/**
 * A suspend block over one captured value; kind picks the body. Kind 3 waits for a deferred result
 * (app.main.SuspendTask kind 6 runs it while the calling thread blocks on that deferred).
 */
public final class StopConfirmationBlock extends q7.i_2 implements y7.e_2 {
    public final Object target;
    public final int kind;
    public int label;

    public StopConfirmationBlock(Object target, o7.c_2 continuation, int kind) {
        super(2, continuation);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        return ((StopConfirmationBlock) q(scope, (o7.c_2) continuation)).s(j7.m_2.a);
    }

    @Override
    public final o7.c_2 q(Object value, o7.c_2 continuation) {
        return new StopConfirmationBlock(this.target, continuation, this.kind);
    }

    @Override
    public final Object s(Object result) {
        switch (this.kind) {
            case 3:
                if (this.label == 0) {
                    CoroutineUtils.throwOnFailure(result);
                    this.label = 1;
                    // The deferred's value (or its failure) is the block's result; while it is
                    // pending this returns the suspension marker and resumes below.
                    return ((j8.l_2) this.target).await(this);
                }
                CoroutineUtils.throwOnFailure(result);
                return result;
            default:
                throw new UnsupportedOperationException("StopConfirmationBlock kind " + this.kind + " is not written yet");
        }
    }
}
