/*
 * Holds the resume state for RuntimeController.waitForRuntimeSettle, with fields for a link state,
 * a settled flag, a deadline and a start time. invokeSuspend stores the result, sets the top bit
 * of label and calls back in with null and 0L, returning the outcome unwrapped.
 */
package com.example.commercial_vpn.vpn;

import continuations.ContinuationBase;

public final class ConfigValidationContinuation extends ContinuationBase {
    public LinkState state;
    public Boolean settled;
    public long deadline;
    public long startTime;
    public Object result;
    public int label;
    public final RuntimeController controller;

    public ConfigValidationContinuation(RuntimeController controller, ContinuationBase completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.controller.waitForRuntimeSettle(null, 0L, this);
    }
}
