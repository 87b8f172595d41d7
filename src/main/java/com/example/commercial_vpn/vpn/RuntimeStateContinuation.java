/*
 * Keeps what is needed to resume AwgEngineController.runCommand: a step label, the value last
 * passed in, and the controller.
 */
package com.example.commercial_vpn.vpn;

import result.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RuntimeStateContinuation extends ContinuationImpl {

    public int label;

    public Object result;
    public final AwgEngineController controller;

    public RuntimeStateContinuation(AwgEngineController awgEngineController, ContinuationImpl completion) {
        super(completion);
        this.controller = awgEngineController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits, then re-enters runCommand with null and
        // false arguments and this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        Object runCommand = this.controller.runCommand(null, null, false, null, this);
        return runCommand == CoroutineSingletons.COROUTINE_SUSPENDED ? runCommand : new Result(runCommand);
    }
}
