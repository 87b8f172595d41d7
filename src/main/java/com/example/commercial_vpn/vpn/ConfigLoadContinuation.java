/*
 * Holds the resume state for RuntimeController.awaitTeardownStabilized. invokeSuspend stores the
 * delivered result, sets the top bit of label and re-enters that method with itself, returning its
 * outcome as is rather than wrapped in Result.
 */
package com.example.commercial_vpn.vpn;

import continuations.ContinuationBase;

public final class ConfigLoadContinuation extends ContinuationBase {
    public VpnCoreType type;
    public Object result;
    public int label;
    public final RuntimeController controller;

    public ConfigLoadContinuation(RuntimeController controller, ContinuationBase completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.controller.awaitTeardownStabilized(null, this);
    }
}
