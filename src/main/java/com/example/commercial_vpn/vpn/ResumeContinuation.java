/*
 * Resumes RuntimeController.loadDurableAwgOwner. It stores the delivered result, sets the top bit
 * of label and re-enters that method with itself. COROUTINE_SUSPENDED is returned unchanged, and
 * any completed value is wrapped in Result.
 */
package com.example.commercial_vpn.vpn;

import continuations.ContinuationBase;
import core.Result;
import suspension.CoroutineSingletons;

public final class ResumeContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final RuntimeController controller;

    public ResumeContinuation(RuntimeController controller, ContinuationBase completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.controller.loadDurableAwgOwner(this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
